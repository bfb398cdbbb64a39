/*
 * Wraps a price kept as a String and builds the pair keyed price, through a function call rather
 * than a property getter.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PriceAnalyticsParam(private val price: String) {
    // Цена
    fun getAnalyticsParam(): Pair<String, AnalyticsParam.String> =
        "price" to price.getAnalyticsParam()
}
