/*
 * Pairs the "trains_count" key with the wrapped Int as an integer analytics value. There is no
 * range check, so any count, including zero, is sent.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainsCountAnalyticsParam(private val trainsCount: Int) {
    fun getAnalyticsParam(): Pair<String, AnalyticsParam.Int> = TRAINS_COUNT to trainsCount.getAnalyticsParam()

    private companion object {
        private const val TRAINS_COUNT = "trains_count"
    }
}
