/*
 * Wraps a count of recent items and exposes it as the integer analytics parameter keyed
 * recent_count, ready to add to an event.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class RecentCountAnalyticsParam(val recentCount: Int) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "recent_count" to recentCount.getAnalyticsParam()
}
