package ru.torbetra.foundation.feature.informers.analytics.userway.event.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * UserWay event analytics key-value parameter value of "button_id" key in
 * informer button click event.
 *
 * @property id "button_id" parameter
 */
@JvmInline
internal value class InformerButtonIdUserWayParam(
    private val id: String,
) : AnalyticEventParamValuePair {
    /**
     * This is built anew on every read, and the id passes through getAnalyticsParam() before
     * wrapping, as with the other informer params.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "button_id" to id.getAnalyticsParam()
}
