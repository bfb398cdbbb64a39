/*
 * Sealed set of results the reset-password feature emits outward: going back, success, moving on
 * to phone confirmation, a reset-unavailable error carrying session data, and toolbar setup
 * requests.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface ResetPasswordOutput {
    data object OnBack : ResetPasswordOutput

    data object OnResetPasswordSuccess : ResetPasswordOutput

    /**
     * currentPhone is nullable, so receivers must handle the case where no phone number is known.
     */
    data class OnResetPasswordUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : ResetPasswordOutput

    data object PhoneConfirmation : ResetPasswordOutput

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : ResetPasswordOutput
}
