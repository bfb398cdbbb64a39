/*
 * Turns an ErrorId into the error_id analytics parameter. errorIdValue maps the constant to a
 * snake_case string, and paramValuePair pairs that string with the key.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class ErrorIdUserWayParam(
    private val errorId: ErrorId
) : AnalyticEventParamValuePair {

    /**
     * Computed again on every read, not stored. The when is exhaustive, so a new ErrorId constant
     * needs a string here before the code compiles.
     */
    private val errorIdValue: String
        get() = when (errorId) {
            ErrorId.NO_INTERNET -> "no_internet"
            ErrorId.DECODING_ERROR -> "decoding_error"
            ErrorId.SOMETHING_WENT_WRONG -> "something_went_wrong"
        }

    override val paramValuePair: Pair<String, AnalyticsParam>

        get() =
        "error_id" to getAnalyticsParam(errorIdValue)
}
