/*
 * Defines the inputs to registration by code as a closed set of TutuIdSolutionEvent subtypes, so a
 * when over them can be exhaustive.
 */
package ru.torbetra.tutu_id_ui.presentation.email.code.registration

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionEvent

internal sealed class RegistrationByCodeInput : TutuIdSolutionEvent {
    internal data class OnActivityResult(val activityResult: ActivityResult) : RegistrationByCodeInput()

    object OnBack : RegistrationByCodeInput()
}
