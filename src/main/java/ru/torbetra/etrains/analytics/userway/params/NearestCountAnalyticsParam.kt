/*
 * Wraps a count of nearest items and exposes it as the integer analytics parameter keyed
 * nearest_count, ready to add to an event.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class NearestCountAnalyticsParam(val nearestCount: Int) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "nearest_count" to nearestCount.getAnalyticsParam()
}
