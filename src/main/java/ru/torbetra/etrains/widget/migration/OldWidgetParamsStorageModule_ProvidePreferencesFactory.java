/*
 * Dagger Factory for the SharedPreferences of the old widget params migration. get takes a Context
 * from the provider and passes it to the module's providePreferences, wrapped in Dagger's null
 * check. The factory keeps no instance itself, so each get calls the module again unless a scoped
 * provider wraps it.
 */
package ru.torbetra.etrains.widget.migration;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OldWidgetParamsStorageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final OldWidgetParamsStorageModule module;

  private final Provider<Context> contextProvider;

  public OldWidgetParamsStorageModule_ProvidePreferencesFactory(OldWidgetParamsStorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Asks the context provider again on every call.
    return providePreferences(module, contextProvider.get());
  }

  public static OldWidgetParamsStorageModule_ProvidePreferencesFactory create(OldWidgetParamsStorageModule module,
      Provider<Context> contextProvider) {
    return new OldWidgetParamsStorageModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(OldWidgetParamsStorageModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
