/*
 * Builds the passenger info screen's object graph. An e-mail validator and the bound repository
 * feed the passenger interactor, and the interactor, output callback and stat manager feed the
 * view model. Every provider is screen-scoped, so one component reuses a single instance of each.
 */
package ru.torbetra.etrain_wizard.di.passenger

import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_wizard.domain.EmailValidator
import ru.torbetra.etrain_wizard.domain.EmailValidatorImpl
import ru.torbetra.etrain_wizard.domain.interactors.PassengerInteractor
import ru.torbetra.etrain_wizard.domain.interactors.PassengerInteractorImpl
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoOutput
import ru.torbetra.etrain_wizard.presentation.passengerinfo.PassengerInfoViewModel
import ru.torbetra.etrain_wizard_core.data.PassengerRepo

@Module
class PassengerInfoModule() {
    @Provides
    @ScreenScope
    fun provideEmailValidator(): EmailValidator = EmailValidatorImpl()

    @Provides
    @ScreenScope
    fun provideInteractor(
        passengerRepo: PassengerRepo,
        emailValidator: EmailValidator
    ): PassengerInteractor {
        return PassengerInteractorImpl(
            passengerRepo,
            emailValidator
        )
    }

    /**
     * Unlike the order details view model, this view model is not given the repository directly;
     * the repository is wired into the interactor instead.
     */
    @Provides
    @ScreenScope
    fun provideVm(
        output: (PassengerInfoOutput) -> Unit,
        passengerInteractor: PassengerInteractor,
        wizardStatManager: WizardStatManager
    ): PassengerInfoViewModel {
        return PassengerInfoViewModel(output, passengerInteractor, wizardStatManager)
    }
}
