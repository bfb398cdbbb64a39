/*
 * Wraps a PlaceBlock as the "block" analytics parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class BlockUserWayParam(
    private val block: PlaceBlock
) : AnalyticEventParamValuePair {
    /**
     * Recomputed on each read: the block's analyticsValue string is converted through
     * analyticsParam and paired with the fixed key.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = ("block" to block.analyticsValue.analyticsParam)
}
