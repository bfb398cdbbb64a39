/*
 * Defines the events the login-by-code flow accepts; as TutuIdSolutionEvent subtypes they travel
 * through the shared solution event pipeline.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.login

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed interface LoginByCodeInput : TutuIdSolutionEvent {
    object OnBack : LoginByCodeInput
    object OnExit : LoginByCodeInput
    data class OnActivityResult(val activityResult: ActivityResult) : LoginByCodeInput
}
