/*
 * Lists the TutuIdSolutionEvent cases the enter-code screen emits: back and password-reset
 * navigation, success with its screen flow, an unavailable-flow error with session and optional
 * phone, and toolbar setup.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.common.enter

import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal interface EnterCodeOutput : TutuIdSolutionEvent {
    object OnResetPassword : EnterCodeOutput
    object OnBack : EnterCodeOutput
    /**
     * A plain class, so unlike its data-class siblings it compares by identity.
     */
    class OnEnterCodeSuccess(val screenFlow: ContactCodeScreenFlow) : EnterCodeOutput
    data class OnFlowCompleteUnavailableError(val sessionId: String, val currentPhone: String?) : EnterCodeOutput

    data class SetupToolbar(
        val toolbarIconState: ToolbarIconState,
        val toolbarTitle: String,
    ) : EnterCodeOutput
}
