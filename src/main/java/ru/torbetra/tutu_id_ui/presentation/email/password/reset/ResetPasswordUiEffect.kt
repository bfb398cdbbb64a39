/*
 * Effects the reset-password screen handles itself, with errors given as Android string resource
 * ids and a back effect separate from the outward OnBack event.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.reset

import androidx.annotation.StringRes

internal sealed class ResetPasswordUiEffect {
    sealed class ResetPasswordResult : ResetPasswordUiEffect() {
        /**
         * Title is optional here, unlike CommonError; isValidationError defaults to false.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val messageStringResId: Int,
            val isValidationError: Boolean = false,
        ) : ResetPasswordResult()
    }

    data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int
    ) : ResetPasswordUiEffect()
    object OnBack : ResetPasswordUiEffect()
}
