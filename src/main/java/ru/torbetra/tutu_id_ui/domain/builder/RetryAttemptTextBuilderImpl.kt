/*
 * Builds retry-wait text from ErrorData using a plural string resource.
 */
package ru.torbetra.tutu_id_ui.domain.builder

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_ui.R

internal class RetryAttemptTextBuilderImpl @Inject constructor() : RetryAttemptTextBuilder {

    /**
     * retryInMinutes is both the plural quantity and the format argument, so 5 picks the plural
     * form for 5 and prints 5; null gives a PlainText fallback instead.
     */
    override fun build(errorData: ErrorData): TextUiModel =
        errorData.retryInMinutes
            ?.let { PluralTextResource(R.plurals.tutuid_retry_error_message, it, it) }
            ?: PlainText("")
}
