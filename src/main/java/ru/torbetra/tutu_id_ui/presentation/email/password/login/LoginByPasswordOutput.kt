/*
 * Events the login-by-password flow emits as TutuIdSolutionEvent: toolbar setup, a switch to code
 * login or registration, login and social login outcomes, an unavailable-login error and exit.
 * Only OnLoginUnavailableError is a data class; SetupToolbar, OnLoginByCode and OnLoginSuccess are
 * plain classes, so two equal-looking instances compare by identity.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed class LoginByPasswordOutput : TutuIdSolutionEvent {

    class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : LoginByPasswordOutput()

    class OnLoginByCode(
        val screenFlow: ContactCodeScreenFlow,
        val contact: String
    ) : LoginByPasswordOutput()

    class OnLoginSuccess(
        val screenFlow: ContactCodeScreenFlow
    ) : LoginByPasswordOutput()

    object OnRegistrationByCode : LoginByPasswordOutput()

    object OnSocialLoginSuccess : LoginByPasswordOutput()

    object OnSocialLoginCancel : LoginByPasswordOutput()

    /**
     * currentPhone is nullable, so this error can be sent with no known phone, while sessionId is
     * always required.
     */
    data class OnLoginUnavailableError(val sessionId: String, val currentPhone: String?) : LoginByPasswordOutput()

    object OnExit : LoginByPasswordOutput()
}
