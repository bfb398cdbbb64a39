/*
 * Final verdicts the login view model passes to its output callback.
 */
package ru.torbetra.tutu_id_ui.presentation.login

import ru.torbetra.tutu_id_ui.TutuIdSolutionEvent

sealed class LoginOutput : TutuIdSolutionEvent {
    object Success : LoginOutput()
    object Cancel : LoginOutput()
}
