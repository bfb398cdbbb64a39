/*
 * Reports how many suggested routes there were as a single analytics key-value pair.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class TotalNumberOfSuggestsUserWayParam(
    private val routeCount: Int
) : AnalyticEventParamValuePair {
    /**
     * The pair is rebuilt on every access, and the value class stores only the count, so nothing
     * is cached.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "total_number_of_suggests" to routeCount.getAnalyticsParam()
}
