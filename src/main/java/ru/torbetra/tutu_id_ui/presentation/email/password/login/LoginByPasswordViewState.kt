/*
 * Independent view states for the login screen, each one boolean flag, so one emission updates
 * just one of them.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

internal sealed class LoginByPasswordViewState {

    data class LoginProgress(val isInProgress: Boolean) : LoginByPasswordViewState()

    data class SocialLoginProgress(val isInProgress: Boolean) : LoginByPasswordViewState()

    data class PasswordVisibility(val isVisible: Boolean) : LoginByPasswordViewState()
}
