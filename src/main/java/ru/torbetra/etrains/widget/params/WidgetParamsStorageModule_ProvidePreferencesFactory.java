/*
 * Dagger factory for the SharedPreferences binding of WidgetParamsStorageModule. Each get() takes
 * a Context from the context provider and passes it to the module's providePreferences.
 */
package ru.torbetra.etrains.widget.params;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WidgetParamsStorageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final WidgetParamsStorageModule module;

  private final Provider<Context> contextProvider;

  public WidgetParamsStorageModule_ProvidePreferencesFactory(WidgetParamsStorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so every call fetches the Context and asks the module again.
    return providePreferences(module, contextProvider.get());
  }

  public static WidgetParamsStorageModule_ProvidePreferencesFactory create(WidgetParamsStorageModule module,
      Provider<Context> contextProvider) {
    return new WidgetParamsStorageModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(WidgetParamsStorageModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never enters
    // the graph as SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
