/*
 * Events this screen sends to the wizard: a toolbar title or a save.
 */
package ru.torbetra.etrain_wizard.presentation.passengerinfo

import ru.torbetra.etrain_wizard.WizardSolutionEvent

sealed class PassengerInfoOutput : WizardSolutionEvent {
    data class ToolbarTitle(val title: String) : PassengerInfoOutput()
    object OnSave : PassengerInfoOutput()
}
