/*
 * Events the start-by-code screen emits to its host: phone confirmation, code sent, password
 * login, password reset being unavailable, social login outcome, skip, exit and toolbar setup.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

sealed interface StartByCodeOutput {

    data object PhoneConfirmation : StartByCodeOutput

    /**
     * Carries what the next code step needs: the delay before another code can be requested, the
     * kind of contact it went to, and the flow to continue in.
     */
    data class OnGetCodeSuccess(
        val timeToReRequest: Long,
        val contactType: ContactType,
        val screenFlow: ContactCodeScreenFlow
    ) : StartByCodeOutput

    @JvmInline
    value class OnLoginByPasswordClick(val email: String?) : StartByCodeOutput

    data class OnResetPasswordUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : StartByCodeOutput

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String
    ) : StartByCodeOutput

    data object OnSocialLoginSuccess : StartByCodeOutput

    data object OnSocialLoginCancel : StartByCodeOutput

    data object OnSkip : StartByCodeOutput

    data object OnExit : StartByCodeOutput
}
