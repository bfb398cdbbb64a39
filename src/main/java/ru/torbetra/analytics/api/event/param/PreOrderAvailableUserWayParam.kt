/*
 * Reports the isAuthorized flag unchanged under the pre_order_available key, as an
 * AnalyticsParam.Boolean pair for events.
 */
package ru.torbetra.analytics.api.event.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class PreOrderAvailableUserWayParam(val isAuthorized: Boolean) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "pre_order_available" to AnalyticsParam.Boolean(isAuthorized)
}
