/*
 * Supplies a PassengerInteractor by reading a repository and an email validator from their
 * providers and passing both to PassengerInfoModule.provideInteractor. The factory holds providers
 * rather than values, so dependencies are resolved only when get() runs, and no result is cached
 * here.
 */
package ru.torbetra.etrain_wizard.di.passenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard.domain.EmailValidator;
import ru.torbetra.etrain_wizard.domain.interactors.PassengerInteractor;
import ru.torbetra.etrain_wizard_core.data.PassengerRepo;

@SuppressWarnings("unused")
public final class PassengerInfoModule_ProvideInteractorFactory implements Factory<PassengerInteractor> {

    private final PassengerInfoModule module;

    private final Provider<PassengerRepo> passengerRepoProvider;

    private final Provider<EmailValidator> emailValidatorProvider;

    public PassengerInfoModule_ProvideInteractorFactory(
            PassengerInfoModule module,
            Provider<PassengerRepo> passengerRepoProvider,
            Provider<EmailValidator> emailValidatorProvider) {
        this.module = module;
        this.passengerRepoProvider = passengerRepoProvider;
        this.emailValidatorProvider = emailValidatorProvider;
    }

    @Override
    public PassengerInteractor get() {
        // Arguments are evaluated left to right, so the repository is fetched before the
        // validator; if the repository provider throws, no validator is requested and the module
        // is not called.
        return provideInteractor(module, passengerRepoProvider.get(), emailValidatorProvider.get());
    }

    public static PassengerInfoModule_ProvideInteractorFactory create(
            PassengerInfoModule module,
            Provider<PassengerRepo> passengerRepoProvider,
            Provider<EmailValidator> emailValidatorProvider) {
        return new PassengerInfoModule_ProvideInteractorFactory(module, passengerRepoProvider, emailValidatorProvider);
    }

    /**
     * Static entry for callers that already hold plain values; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static PassengerInteractor provideInteractor(
            PassengerInfoModule instance,
            PassengerRepo passengerRepo,
            EmailValidator validator) {
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(passengerRepo, validator));
    }
}
