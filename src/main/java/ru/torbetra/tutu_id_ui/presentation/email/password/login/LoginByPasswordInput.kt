/*
 * Events of the login-by-password flow, typed as TutuIdSolutionEvent: an exit, or an
 * ActivityResult wrapped for the flow.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed class LoginByPasswordInput : TutuIdSolutionEvent {

    object OnExit : LoginByPasswordInput()

    data class OnActivityResult(val activityResult: ActivityResult) : LoginByPasswordInput()
}
