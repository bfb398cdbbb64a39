/*
 * Declares the screen-scoped Dagger component that yields the passenger info view model from a
 * bound repository, output callback and stat manager. PassengerInfoModule builds the interactor
 * and the e-mail validator in between.
 */
package ru.torbetra.etrain_wizard.di.passenger

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoOutput
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModel
import ru.torbetra.etrain_wizard_core.data.PassengerRepo

@ScreenScope
@Component(modules = arrayOf(PassengerInfoModule::class))
interface PassengerInfoComponent {
    /**
     * Its provider is screen-scoped, so each component holds one instance.
     */
    val viewModel: PassengerInfoViewModel
    @Component.Builder
    interface Builder {
        fun passengerModule(passengerInfoModule: PassengerInfoModule): Builder

        @BindsInstance
        fun passengerRepo(passengerRepo: PassengerRepo): Builder

        @BindsInstance
        fun output(output: (PassengerInfoOutput) -> Unit): Builder

        @BindsInstance
        fun statManager(wizardStatManager: WizardStatManager): Builder

        fun build(): PassengerInfoComponent
    }
}
