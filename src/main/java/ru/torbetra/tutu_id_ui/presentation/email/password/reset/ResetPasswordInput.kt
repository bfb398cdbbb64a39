/*
 * Back-navigation event for the reset-password flow, sent as a TutuIdSolutionEvent.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.reset

import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

sealed class ResetPasswordInput : TutuIdSolutionEvent{
    object OnBack : ResetPasswordInput()
}
