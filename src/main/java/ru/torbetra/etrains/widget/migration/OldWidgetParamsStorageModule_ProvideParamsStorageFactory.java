/*
 * Wraps the module's provider method as a Dagger factory. get() takes preferences from the
 * injected provider on every call and builds a new storage through the static helper. The
 * component also calls that helper directly when it builds a presenter.
 */
package ru.torbetra.etrains.widget.migration;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OldWidgetParamsStorageModule_ProvideParamsStorageFactory implements Factory<OldWidgetParamsStorage> {
  private final OldWidgetParamsStorageModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public OldWidgetParamsStorageModule_ProvideParamsStorageFactory(OldWidgetParamsStorageModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OldWidgetParamsStorage get() {
    return provideParamsStorage(module, prefsProvider.get());
  }

  public static OldWidgetParamsStorageModule_ProvideParamsStorageFactory create(
      OldWidgetParamsStorageModule module, Provider<SharedPreferences> prefsProvider) {
    return new OldWidgetParamsStorageModule_ProvideParamsStorageFactory(module, prefsProvider);
  }

  public static OldWidgetParamsStorage provideParamsStorage(OldWidgetParamsStorageModule instance,
      SharedPreferences prefs) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideParamsStorage(prefs));
  }
}
