/*
 * Pairs the "trains_available_count" key with the wrapped Int as an integer analytics value. There
 * is no range check, so zero or negative counts pass through.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainsAvailableCountAnalyticsParam(private val trainsAvailableCount: Int) {
    fun getAnalyticsParam(): Pair<String, AnalyticsParam.Int> =
        TRAINS_AVAILABLE_COUNT to trainsAvailableCount.getAnalyticsParam()

    private companion object {
        private const val TRAINS_AVAILABLE_COUNT = "trains_available_count"
    }
}
