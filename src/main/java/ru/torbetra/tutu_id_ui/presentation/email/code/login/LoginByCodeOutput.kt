/*
 * Defines the events the login-by-code flow emits outward, covering code delivery, errors, social
 * login outcomes, navigation and toolbar setup; being sealed, receivers can match them
 * exhaustively.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.login

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed interface LoginByCodeOutput : TutuIdSolutionEvent {
    /**
     * Carries the re-request wait, the contact channel and the code-screen flow that should
     * follow.
     */
    data class OnGetCodeSuccess(
        val timeToReRequest: Long,
        val contactType: ContactType,
        val screenFlow: ContactCodeScreenFlow,
    ) : LoginByCodeOutput

    /**
     * currentPhone is nullable, so receivers must handle the case where no phone is known.
     */
    data class OnResetPasswordUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : LoginByCodeOutput

    object OnSocialLoginCancel : LoginByCodeOutput
    object OnSocialLoginSuccess : LoginByCodeOutput

    object OnRegistrationClick : LoginByCodeOutput
    object OnBack : LoginByCodeOutput
    object OnExit : LoginByCodeOutput

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : LoginByCodeOutput
}
