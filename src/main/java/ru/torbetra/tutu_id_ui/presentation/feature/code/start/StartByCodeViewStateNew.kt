/*
 * Describes the start-by-code screen as a sealed state; Content bundles its texts, input type,
 * skip and processing flags, and an optional Error that defaults to null.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface StartByCodeViewStateNew {

    data class Content(
        val screenDescriptionMessage: TextUiModel?,
        val hintMessage: TextUiModel,
        val inputType: InputType,
        val canSkipFlow: Boolean,
        val personalDataMessage: TextUiModel?,
        val isProcessingFlow: Boolean,
        val error: Error? = null
    ) : StartByCodeViewStateNew {

        /**
         * Only message is required; title and retry text default to null and the validation flag
         * to false.
         */
        data class Error(
            val title: TextUiModel? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        )

        enum class InputType {
            PHONE,
            TEXT_WITH_EMAIL
        }
    }
}
