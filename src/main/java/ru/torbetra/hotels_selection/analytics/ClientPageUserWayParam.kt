/*
 * Analytics parameter that reports the given page string under the key "page", converted through
 * getAnalyticsParam on every read.
 */
package ru.torbetra.hotels_selection.analytics

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class ClientPageUserWayParam(
    private val page: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "page" to page.getAnalyticsParam()
}
