/*
 * Passes a recommendation id string unchanged into the "recommendation_id" analytics parameter,
 * with no check on its content.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class RecommendationIdUserWayParam(
    private val id: String
) : AnalyticEventParamValuePair {
    /**
     * A new Pair is built on every read.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "recommendation_id" to id.getAnalyticsParam()
}
