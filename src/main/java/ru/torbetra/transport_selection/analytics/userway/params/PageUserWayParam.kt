/*
 * Wraps a page string as the page parameter and passes it to getAnalyticsParam as given.
 * RecommendedOffersShownEvent adds it only when the wrapper is non-null.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class PageUserWayParam(private val page: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return "page" to getAnalyticsParam(page)
    }
}
