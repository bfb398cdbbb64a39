/*
 * Factory for the SelectionStations binding. get() pulls the preferences from its provider on each
 * call and passes them to the module method, which builds a new wrapper every time. The static
 * create and provide helpers let a component either hold the factory or call the module directly.
 */
package ru.torbetra.etrains.screens.main.pages;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelectionStationsModule_ProvideSelectionPairRouteFactory implements Factory<SelectionStations> {
  private final SelectionStationsModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public SelectionStationsModule_ProvideSelectionPairRouteFactory(SelectionStationsModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SelectionStations get() {
    return provideSelectionPairRoute(module, prefsProvider.get());
  }

  public static SelectionStationsModule_ProvideSelectionPairRouteFactory create(
      SelectionStationsModule module, Provider<SharedPreferences> prefsProvider) {
    return new SelectionStationsModule_ProvideSelectionPairRouteFactory(module, prefsProvider);
  }

  public static SelectionStations provideSelectionPairRoute(SelectionStationsModule instance,
      SharedPreferences prefs) {
    // Throws if the module method returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionPairRoute(prefs));
  }
}
