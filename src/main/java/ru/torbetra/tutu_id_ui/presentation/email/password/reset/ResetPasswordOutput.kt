/*
 * Reset-password results leave the screen as TutuIdSolutionEvent values, so any handler of that
 * event type receives them; only the unavailable-reset error and toolbar setup carry data.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.reset

import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed class ResetPasswordOutput : TutuIdSolutionEvent {
    object OnResetPasswordSuccess : ResetPasswordOutput()
    object OnBack : ResetPasswordOutput()
    class OnResetPasswordUnavailableError(
        val sessionId: String,
        val currentPhone: String?
    ) : ResetPasswordOutput()

    class SetupToolbar(val toolbarIconState: ToolbarIconState, val toolbarTitle: String) : ResetPasswordOutput()
}
