/*
 * Lasting screen states: whether the password is shown and whether a reset request is running.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.reset

internal sealed class ResetPasswordViewState {
    data class PasswordVisibility(val isVisible: Boolean) : ResetPasswordViewState()
    data class ResetPasswordProgress(val isInProgress: Boolean) : ResetPasswordViewState()
}
