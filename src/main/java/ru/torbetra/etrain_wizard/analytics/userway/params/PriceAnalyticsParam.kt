/*
 * Wraps a price kept as a String and emits it under the key price.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PriceAnalyticsParam(
    private val price: String,
) {

    fun getAnalyticsParam() =
        "price" to price.getAnalyticsParam()
}
