/*
 * Lists the states a view model can publish: loaded passenger data, saving finished, validation
 * errors and save-button activation.
 */
package ru.torbetra.etrain_wizard.presentation.passengerinfo

import ru.torbetra.etrain_wizard.domain.model.ValidationError
import ru.torbetra.etrain_wizard_core.data.model.Passenger

sealed class PassengerInfoViewState {

    sealed class Loading: PassengerInfoViewState() {

        /**
         * Data extends the root directly despite being nested in Loading, so an "is Loading" check
         * does not match it.
         */
        data class Data(val passenger: Passenger?) : PassengerInfoViewState()
    }

    object Saving : PassengerInfoViewState()

    data class ValidationErrors(val errorList: List<ValidationError>) : PassengerInfoViewState()

    sealed class SaveButtonState: PassengerInfoViewState() {

        object Activate: SaveButtonState()

        object Deactivate: SaveButtonState()
    }
}
