/*
 * Lists every event the password login screen can send outward: going back, setting up the
 * toolbar, phone adding and confirmation, switching to code login, and success or cancel of a
 * normal or social login. The interface is sealed, so a `when` over it can cover all cases.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface LoginByPasswordOutput {
    data object OnBack : LoginByPasswordOutput
    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : LoginByPasswordOutput

    /**
     * Receivers must handle a null phone.
     */
    @JvmInline
    value class PhoneAdding(val phone: String?) : LoginByPasswordOutput

    /**
     * Pairs a required session id with a phone that may be null.
     */
    data class OnLoginUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : LoginByPasswordOutput

    data class OnLoginByCode(
        val screenFlow: ContactCodeScreenFlow,
        val contact: String?,
    ) : LoginByPasswordOutput

    @JvmInline
    value class OnLoginSuccess(val screenFlow: ContactCodeScreenFlow) : LoginByPasswordOutput

    data object PhoneConfirmation : LoginByPasswordOutput

    data object OnSocialLoginSuccess : LoginByPasswordOutput

    data object OnSocialLoginCancel : LoginByPasswordOutput
}
