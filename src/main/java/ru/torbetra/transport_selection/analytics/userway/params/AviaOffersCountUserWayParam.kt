/*
 * Wraps a count of avia offers as the avia_offers_count parameter. The Int goes to
 * getAnalyticsParam unchanged, so zero passes through as is.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class AviaOffersCountUserWayParam(private val count: Int) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "avia_offers_count" to getAnalyticsParam(count)
}
