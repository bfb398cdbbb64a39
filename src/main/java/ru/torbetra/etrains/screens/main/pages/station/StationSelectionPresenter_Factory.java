/*
 * Builds StationSelectionPresenter instances from five providers, one for each constructor
 * argument. get() asks every provider for a value on each call and passes the values in
 * constructor order to newInstance, so each call returns a new presenter. Whether the view,
 * settings and other collaborators are shared between presenters depends on how those providers
 * scope their values. The static create and newInstance let callers either wrap providers in a
 * factory or build a presenter from values they already hold.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;

public final class StationSelectionPresenter_Factory implements Factory<StationSelectionPresenter> {
  private final Provider<StationSelectionContract.View> viewProvider;

  private final Provider<SelectionStations> selectionStationsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Router> routerProvider;

  public StationSelectionPresenter_Factory(
      Provider<StationSelectionContract.View> viewProvider,
      Provider<SelectionStations> selectionStationsProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Router> routerProvider) {
    this.viewProvider = viewProvider;
    this.selectionStationsProvider = selectionStationsProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StationSelectionPresenter get() {
    // The providers are called in argument order. If one of them throws, creation stops before the
    // presenter constructor runs.
    return newInstance(viewProvider.get(), selectionStationsProvider.get(),
        settingsProvider.get(), statManagerProvider.get(), routerProvider.get());
  }

  public static StationSelectionPresenter_Factory create(
      Provider<StationSelectionContract.View> viewProvider,
      Provider<SelectionStations> selectionStationsProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Router> routerProvider) {
    return new StationSelectionPresenter_Factory(viewProvider, selectionStationsProvider,
        settingsProvider, statManagerProvider, routerProvider);
  }

  public static StationSelectionPresenter newInstance(
      StationSelectionContract.View view, SelectionStations selectionStations, Settings settings,
      BaseStatManager statManager, Router router) {
    return new StationSelectionPresenter(view, selectionStations, settings, statManager, router);
  }
}
