/*
 * Pairs the "tariff_type" key with the wrapped string as a string analytics value. No check or
 * normalisation is made on the text.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TariffTypeAnalyticsParam(private val value: String) {
    fun getAnalyticsParam(): Pair<String, AnalyticsParam.String> = TARIFF_TYPE to value.getAnalyticsParam()

    private companion object {
        private const val TARIFF_TYPE = "tariff_type"
    }
}
