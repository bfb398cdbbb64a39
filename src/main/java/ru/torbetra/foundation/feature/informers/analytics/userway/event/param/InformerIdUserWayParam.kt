package ru.torbetra.foundation.feature.informers.analytics.userway.event.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * UserWay class incapsulates "content_id" parameter for informer analytics events.
 * Used in [CommonInformerUserWayParams] as shared state between informer analytics events.
 *
 * @property id "content_id" parameter
 */
@JvmInline
internal value class InformerIdUserWayParam(private val id: String) : AnalyticEventParamValuePair {
    /**
     * This is computed on each access. Because asMap() writes this pair after the extra map, its
     * "content_id" takes precedence over one there.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "content_id" to id.getAnalyticsParam()
}
