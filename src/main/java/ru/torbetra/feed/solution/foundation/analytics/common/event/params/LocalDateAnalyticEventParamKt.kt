/*
 * Extension that wraps a LocalDate in LocalDateAnalyticEventParam for analytics.
 */
@file:JvmName("LocalDateAnalyticEventParamKt")

package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import java.time.LocalDate

fun LocalDate.asAnalyticsDate() = LocalDateAnalyticEventParam(this)
