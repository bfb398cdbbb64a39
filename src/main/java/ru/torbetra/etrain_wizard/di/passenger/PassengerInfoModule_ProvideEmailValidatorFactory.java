/*
 * Wraps PassengerInfoModule.provideEmailValidator as a provider; get() keeps no result and asks
 * the module again on each call, and the component wraps it in DoubleCheck to share one validator.
 */
package ru.torbetra.etrain_wizard.di.passenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrain_wizard.domain.EmailValidator;

@SuppressWarnings("unused")
public final class PassengerInfoModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {

    private final PassengerInfoModule module;

    public PassengerInfoModule_ProvideEmailValidatorFactory(
            PassengerInfoModule module) {
        this.module = module;
    }

    @Override
    public EmailValidator get() {
        return provideEmailValidator(module);
    }

    public static PassengerInfoModule_ProvideEmailValidatorFactory create(
            PassengerInfoModule module) {
        return new PassengerInfoModule_ProvideEmailValidatorFactory(module);
    }

    /**
     * Static so the module can be called without a factory instance; a null from the module raises
     * NullPointerException instead of being returned.
     */
    public static EmailValidator provideEmailValidator(
            PassengerInfoModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEmailValidator());
    }
}
