/*
 * Supplies Android SharedPreferences by passing a Context from its provider to
 * WizardCoreModule.providePreferences. The context is looked up on each get() call and the module
 * is called again each time, because this factory keeps no cached preferences object.
 */
package ru.torbetra.etrain_wizard_core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WizardCoreModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {

    private final WizardCoreModule module;

    private final Provider<Context> contextProvider;

    public WizardCoreModule_ProvidePreferencesFactory(
            WizardCoreModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The context is taken from the provider at call time, not when the factory is
        // constructed.
        return providePreferences(module, contextProvider.get());
    }

    public static WizardCoreModule_ProvidePreferencesFactory create(
            WizardCoreModule module,
            Provider<Context> contextProvider) {
        return new WizardCoreModule_ProvidePreferencesFactory(module, contextProvider);
    }

    /**
     * Null preferences from the module are rejected with NullPointerException rather than returned
     * to the caller.
     */
    public static SharedPreferences providePreferences(
            WizardCoreModule instance,
            Context ctx) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferences(ctx));
    }
}
