/*
 * Screen-state updates that each carry one Boolean flag: password-login progress, password
 * visibility, or social-login progress.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

sealed interface LoginByPasswordViewState {

    @JvmInline
    value class LoginProgress(
        val isInProgress: Boolean,
    ) : LoginByPasswordViewState

    @JvmInline
    value class PasswordVisibility(
        val isVisible: Boolean,
    ) : LoginByPasswordViewState

    @JvmInline
    value class SocialLoginProgress(
        val isInProgress: Boolean,
    ) : LoginByPasswordViewState
}
