/*
 * Adapts StationSelectionModule.providesPresenter to the Factory interface. The constructor or
 * create() stores the module and five providers. get() resolves each provider and calls the static
 * providesPresenter(), which delegates to the module and refuses a null result.
 * DaggerStationSelectionComponent calls the static method directly and passes values it has
 * already resolved.
 */
package ru.torbetra.etrains.screens.main.pages.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;

public final class StationSelectionModule_ProvidesPresenterFactory implements Factory<StationSelectionContract.Presenter> {
  private final StationSelectionModule module;

  private final Provider<StationSelectionContract.View> viewProvider;

  private final Provider<SelectionStations> selectionStationsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Router> routerProvider;

  public StationSelectionModule_ProvidesPresenterFactory(StationSelectionModule module,
      Provider<StationSelectionContract.View> viewProvider,
      Provider<SelectionStations> selectionStationsProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Router> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.selectionStationsProvider = selectionStationsProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StationSelectionContract.Presenter get() {
    // Each get() resolves all five dependencies again, so any sharing depends on how each provider
    // is scoped.
    return providesPresenter(module, viewProvider.get(), selectionStationsProvider.get(), settingsProvider.get(), statManagerProvider.get(), routerProvider.get());
  }

  public static StationSelectionModule_ProvidesPresenterFactory create(
      StationSelectionModule module, Provider<StationSelectionContract.View> viewProvider,
      Provider<SelectionStations> selectionStationsProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Router> routerProvider) {
    // Equivalent to the constructor. It exists so callers can build the factory without naming it
    // with new.
    return new StationSelectionModule_ProvidesPresenterFactory(module, viewProvider, selectionStationsProvider, settingsProvider, statManagerProvider, routerProvider);
  }

  public static StationSelectionContract.Presenter providesPresenter(StationSelectionModule instance,
      StationSelectionContract.View view, SelectionStations selectionStations, Settings settings,
      BaseStatManager statManager, Router router) {
    // checkNotNullFromProvides throws if the module method returns null. A presenter obtained here
    // is therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, selectionStations, settings, statManager, router));
  }
}
