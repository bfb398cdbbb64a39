/*
 * Adds a search_id param to every user-way event, read from the optional provider on each send.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

interface UserWayAnalyticsWithSearchId : UserWayAnalytics {

    val searchIdProvider: SearchIdProvider?
    override val searchIdParams: Map<String, AnalyticsParam>
        get() = mapOf(
            UserWayAnalytics.SEARCH_ID_PARAM to (searchIdProvider?.get() ?: "").getAnalyticsParam(),
        )
}
