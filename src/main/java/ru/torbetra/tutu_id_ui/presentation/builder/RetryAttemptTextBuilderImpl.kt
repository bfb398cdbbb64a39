/*
 * Builds plural retry text from the error's wait time in minutes, or empty text when that value is
 * absent.
 */
package ru.torbetra.tutu_id_ui.presentation.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.Text
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_ui.R

internal class RetryAttemptTextBuilderImpl @Inject constructor() : RetryAttemptTextBuilder {

    override fun build(apiErrorData: ApiErrorData): Text {
        // The minute count serves as both the plural quantity and the format argument, so 3
        // selects the form for 3 and shows 3.
        return apiErrorData
            .retryInMinutes
            ?.let { retryInMinutes ->
                Text.Plural(R.plurals.tutuid_retry_error_message, retryInMinutes, retryInMinutes)
            }
            ?: Text.Empty
    }
}
