/*
 * Reports the search id under the analytics key "search_id".
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class SearchIdUserWayParam(val searchId: SearchId) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The value is read through nonEmptyValue.value, so the inner value of the SearchId is
        // sent rather than the wrapper object.
        return "search_id" to getAnalyticsParam(searchId.nonEmptyValue.value)
    }
}
