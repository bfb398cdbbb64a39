/*
 * Wraps a page string as the page parameter, exposed as a key and AnalyticsParam.String pair for
 * events.
 */
package ru.torbetra.analytics.api.event.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class PageUserWayParam(val page: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "page" to AnalyticsParam.String(page)
}
