/*
 * Wraps a price kept as text and exposes it as the string analytics parameter keyed price.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PriceAnalyticsParam(val price: String) {
    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "price" to price.getAnalyticsParam()
}
