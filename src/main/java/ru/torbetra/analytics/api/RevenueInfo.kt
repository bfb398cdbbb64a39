/*
 * Revenue amount, currency and product attached to Tracker revenue events.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.param.AnalyticProduct

data class RevenueInfo(
    val revenue: Double,
    val currency: String,
    val product: AnalyticProduct
)
