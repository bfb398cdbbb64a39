/*
 * Supplies a PassengerStorage built by WizardCoreModule.providePassengerStorage from Android
 * SharedPreferences and a Gson instance, both taken from providers. Nothing is resolved until
 * get() runs. Each call repeats both lookups and the module call, since this factory stores no
 * result.
 */
package ru.torbetra.etrain_wizard_core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_wizard_core.data.PassengerStorage;

public final class WizardCoreModule_ProvidePassengerStorageFactory implements Factory<PassengerStorage> {

    private final WizardCoreModule module;

    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<Gson> gsonProvider;

    public WizardCoreModule_ProvidePassengerStorageFactory(
            WizardCoreModule module,
            Provider<SharedPreferences> prefsProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PassengerStorage get() {
        // Preferences are read before Gson, so if the preferences provider throws, Gson is never
        // requested.
        return providePassengerStorage(module, prefsProvider.get(), gsonProvider.get());
    }

    public static WizardCoreModule_ProvidePassengerStorageFactory create(
            WizardCoreModule module,
            Provider<SharedPreferences> prefsProvider,
            Provider<Gson> gsonProvider) {
        return new WizardCoreModule_ProvidePassengerStorageFactory(module, prefsProvider, gsonProvider);
    }

    /**
     * Static form for callers holding plain values; a null storage from the module raises
     * NullPointerException.
     */
    public static PassengerStorage providePassengerStorage(
            WizardCoreModule instance,
            SharedPreferences prefs,
            Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.providePassengerStorage(prefs, gson));
    }
}
