/*
 * Wraps a SharedPreferences in a LocalPushSettingsPref through
 * RouteSelectionModule.providesLocalPushSettingsPref. The presenter factory in this package
 * consumes the result. get() reads the preferences from the stored provider and runs the module
 * method on every call, with no caching in this class.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouteSelectionModule_ProvidesLocalPushSettingsPrefFactory implements Factory<LocalPushSettingsPref> {
  private final RouteSelectionModule module;

  private final Provider<SharedPreferences> localPushPrefProvider;

  public RouteSelectionModule_ProvidesLocalPushSettingsPrefFactory(RouteSelectionModule module,
      Provider<SharedPreferences> localPushPrefProvider) {
    this.module = module;
    this.localPushPrefProvider = localPushPrefProvider;
  }

  @Override
  public LocalPushSettingsPref get() {
    // Whichever SharedPreferences the component binds for this parameter is what gets wrapped;
    // this class does not choose it.
    return providesLocalPushSettingsPref(module, localPushPrefProvider.get());
  }

  public static RouteSelectionModule_ProvidesLocalPushSettingsPrefFactory create(
      RouteSelectionModule module, Provider<SharedPreferences> localPushPrefProvider) {
    return new RouteSelectionModule_ProvidesLocalPushSettingsPrefFactory(module, localPushPrefProvider);
  }

  public static LocalPushSettingsPref providesLocalPushSettingsPref(RouteSelectionModule instance,
      SharedPreferences localPushPref) {
    // Throws a NullPointerException if the module returns null for the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalPushSettingsPref(localPushPref));
  }
}
