/*
 * Supplies an UpdateHistoryPref by passing a SharedPreferences instance from its provider to the
 * module's providesUpdateHistoryPref. get() resolves the preferences again on each call and keeps
 * nothing. The static method accepts an already resolved SharedPreferences and throws if the
 * module returns null.
 */
package ru.torbetra.etrains.screens.launch;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchActivityModule_ProvidesUpdateHistoryPrefFactory implements Factory<UpdateHistoryPref> {
  private final LaunchActivityModule module;

  private final Provider<SharedPreferences> prefProvider;

  public LaunchActivityModule_ProvidesUpdateHistoryPrefFactory(LaunchActivityModule module,
      Provider<SharedPreferences> prefProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
  }

  @Override
  public UpdateHistoryPref get() {
    return providesUpdateHistoryPref(module, prefProvider.get());
  }

  public static LaunchActivityModule_ProvidesUpdateHistoryPrefFactory create(
      LaunchActivityModule module, Provider<SharedPreferences> prefProvider) {
    return new LaunchActivityModule_ProvidesUpdateHistoryPrefFactory(module, prefProvider);
  }

  public static UpdateHistoryPref providesUpdateHistoryPref(LaunchActivityModule instance,
      SharedPreferences pref) {
    // A null result from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateHistoryPref(pref));
  }
}
