/*
 * Separate progress flags for the code request and for social login.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.login

sealed class LoginByCodeViewState {
    data class GetCodeProgress(val isInProgress: Boolean) : LoginByCodeViewState()

    data class SocialLoginProgress(val isInProgress: Boolean) : LoginByCodeViewState()
}
