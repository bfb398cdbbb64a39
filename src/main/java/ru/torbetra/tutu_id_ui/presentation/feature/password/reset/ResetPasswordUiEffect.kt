/*
 * Sealed one-shot UI effects for reset password: going back, a reset error with an optional title
 * and a validation flag, and a common error built from two string resources.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface ResetPasswordUiEffect {
    data object OnBack : ResetPasswordUiEffect

    sealed interface ResetPasswordResult : ResetPasswordUiEffect {
        /**
         * Only message is required; the title defaults to null and isValidationError to false.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val message: TextUiModel,
            val isValidationError: Boolean = false
        ) : ResetPasswordResult
    }

    data class CommonError(
        val titleStringResId: Int,
        val messageStringResId: Int,
    ) : ResetPasswordUiEffect
}
