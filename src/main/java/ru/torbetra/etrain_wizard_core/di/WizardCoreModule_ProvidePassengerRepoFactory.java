/*
 * Supplies a PassengerRepo by taking a PassengerStorage from its provider and passing it to
 * WizardCoreModule.providePassengerRepo. The storage is resolved only when get() runs, and this
 * factory stores no result, so each call invokes the module again.
 */
package ru.torbetra.etrain_wizard_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerRepo;
import ru.torbetra.etrain_wizard_core.data.PassengerStorage;

@SuppressWarnings("unused")
public final class WizardCoreModule_ProvidePassengerRepoFactory implements Factory<PassengerRepo> {

    private final WizardCoreModule module;

    private final Provider<PassengerStorage> passengerStorageProvider;

    public WizardCoreModule_ProvidePassengerRepoFactory(
            WizardCoreModule module,
            Provider<PassengerStorage> passengerStorageProvider) {
        this.module = module;
        this.passengerStorageProvider = passengerStorageProvider;
    }

    @Override
    public PassengerRepo get() {
        // The storage is fetched before the module is called, so if the storage provider throws,
        // the module method never runs.
        return providePassengerRepo(module, passengerStorageProvider.get());
    }

    public static WizardCoreModule_ProvidePassengerRepoFactory create(
            WizardCoreModule module,
            Provider<PassengerStorage> passengerStorageProvider) {
        return new WizardCoreModule_ProvidePassengerRepoFactory(module, passengerStorageProvider);
    }

    /**
     * Rejects a null repository from the module with NullPointerException so no null is returned
     * to callers.
     */
    public static PassengerRepo providePassengerRepo(
            WizardCoreModule instance,
            PassengerStorage storage) {
        return Preconditions.checkNotNullFromProvides(instance.providePassengerRepo(storage));
    }
}
