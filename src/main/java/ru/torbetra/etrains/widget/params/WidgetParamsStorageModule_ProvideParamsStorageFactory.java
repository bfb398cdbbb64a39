/*
 * Wraps the module's provider method as a Dagger factory. get() fetches preferences from the
 * provider each time and builds a new storage through the static helper, which the component also
 * calls directly.
 */
package ru.torbetra.etrains.widget.params;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WidgetParamsStorageModule_ProvideParamsStorageFactory implements Factory<WidgetParamsStorage> {
  private final WidgetParamsStorageModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public WidgetParamsStorageModule_ProvideParamsStorageFactory(WidgetParamsStorageModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WidgetParamsStorage get() {
    return provideParamsStorage(module, prefsProvider.get());
  }

  public static WidgetParamsStorageModule_ProvideParamsStorageFactory create(
      WidgetParamsStorageModule module, Provider<SharedPreferences> prefsProvider) {
    return new WidgetParamsStorageModule_ProvideParamsStorageFactory(module, prefsProvider);
  }

  public static WidgetParamsStorage provideParamsStorage(WidgetParamsStorageModule instance,
      SharedPreferences prefs) {
    // Throws if the module method returns null, since the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideParamsStorage(prefs));
  }
}
