/*
 * Supplies the passenger screen's view model by building a fresh Dagger component on each create
 * call. The component is built from the host's output callback, the stat manager and the
 * repository, and create hands back that component's viewModel.
 */
package ru.torbetra.etrain_wizard.presentation.passengerinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.etrain_wizard.di.passenger.DaggerPassengerInfoComponent
import ru.torbetra.etrain_wizard.di.passenger.PassengerInfoComponent
import ru.torbetra.etrain_wizard.di.passenger.PassengerInfoModule
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard_core.data.PassengerRepo

class PassengerInfoViewModelFactory(
    private val output: (PassengerInfoOutput) -> Unit,
    private val passengerRepo: PassengerRepo,
    private val wizardStatManager: WizardStatManager
) : ViewModelProvider.Factory {

    private fun buildDI(
        output: (PassengerInfoOutput) -> Unit,
        statManager: WizardStatManager
    ): PassengerInfoComponent {
        return DaggerPassengerInfoComponent.builder()
            .output(output)
            .statManager(statManager)
            .passengerRepo(passengerRepo)
            .passengerModule(PassengerInfoModule())
            .build()
    }

    /**
     * modelClass is ignored, so the unchecked cast holds only when the caller asks for
     * PassengerInfoViewModel; any other class gets the same object under the wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(
        modelClass: Class<T>
    ): T {
        return buildDI(
            output,
            wizardStatManager
        ).viewModel as T
    }
}
