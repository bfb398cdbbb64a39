/*
 * Analytics parameter that reports an ErrorId under the key "error_id", mapped to a fixed
 * lowercase string on every read.
 */
package ru.torbetra.hotels_selection.analytics

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class ErrorIdUserWayParam(
    private val errorId: ErrorId,
) : AnalyticEventParamValuePair {

    private fun getErrorIdValue(): String {
        // This when has no else branch, so adding an ErrorId constant breaks compilation until it
        // gets a string here.
        return when (errorId) {
            ErrorId.NO_INTERNET -> "no_internet"
            ErrorId.DECODING_ERROR -> "decoding_error"
            ErrorId.SOMETHING_WENT_WRONG -> "something_went_wrong"
        }
    }

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "error_id" to getErrorIdValue().getAnalyticsParam()
}
