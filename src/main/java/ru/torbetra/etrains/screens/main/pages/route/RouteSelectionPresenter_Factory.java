/*
 * Creates a RouteSelectionPresenter from fourteen injected dependencies. The constructor or
 * create() stores one Provider for each dependency. Each get() call asks every provider for a
 * value and passes the values to newInstance(), which calls the presenter constructor. Because
 * newInstance() always uses `new`, every get() returns a separate presenter. Whether the
 * presenters share their dependencies depends on how each supplied Provider is scoped.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.Router.Router;
import ru.torbetra.etrains.data.repos.IScheduleRepo;
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.main.pages.SelectionStations;
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics;
import ru.torbetra.etrains.screens.search.SearchRepo;

public final class RouteSelectionPresenter_Factory implements Factory<RouteSelectionPresenter> {
  /**
   * Each provider is kept for the life of the factory and is read only when get() runs, so
   * dependencies are resolved lazily, once per presenter built.
   */
  private final Provider<RouteSelectionContract.View> viewProvider;

  private final Provider<SelectionStations> selectionStationsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CppkLocalPushSettingsRepo> localPushSettingsRepoProvider;

  private final Provider<IScheduleRepo> scheduleRepoProvider;

  private final Provider<SearchRepo> searchRepoProvider;

  private final Provider<LocalPushSettingsPref> localPushSettingsPrefProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  private final Provider<EtrainRouteSelectionBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<MainPageAnalytics> analyticsProvider;

  /**
   * The arguments are stored without null checks. A null provider only fails later, when get()
   * dereferences it.
   */
  public RouteSelectionPresenter_Factory(Provider<RouteSelectionContract.View> viewProvider,
      Provider<SelectionStations> selectionStationsProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Route> routeProvider,
      Provider<Router> routerProvider,
      Provider<CppkLocalPushSettingsRepo> localPushSettingsRepoProvider,
      Provider<IScheduleRepo> scheduleRepoProvider, Provider<SearchRepo> searchRepoProvider,
      Provider<LocalPushSettingsPref> localPushSettingsPrefProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<EtrainRouteSelectionBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<MainPageAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.selectionStationsProvider = selectionStationsProvider;
    this.settingsProvider = settingsProvider;
    this.statManagerProvider = statManagerProvider;
    this.routeProvider = routeProvider;
    this.routerProvider = routerProvider;
    this.localPushSettingsRepoProvider = localPushSettingsRepoProvider;
    this.scheduleRepoProvider = scheduleRepoProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.localPushSettingsPrefProvider = localPushSettingsPrefProvider;
    this.localTicketsRepoProvider = localTicketsRepoProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteSelectionPresenter get() {
    // The arguments are read in the same order as the presenter constructor's parameters. If any
    // provider throws, no presenter is built and the exception reaches the caller of get().
    return newInstance(viewProvider.get(), selectionStationsProvider.get(), settingsProvider.get(), statManagerProvider.get(), routeProvider.get(), routerProvider.get(), localPushSettingsRepoProvider.get(), scheduleRepoProvider.get(), searchRepoProvider.get(), localPushSettingsPrefProvider.get(), localTicketsRepoProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that wires the factory. It is equivalent to the constructor and takes the
   * providers in the same order.
   */
  public static RouteSelectionPresenter_Factory create(
      Provider<RouteSelectionContract.View> viewProvider,
      Provider<SelectionStations> selectionStationsProvider, Provider<Settings> settingsProvider,
      Provider<BaseStatManager> statManagerProvider, Provider<Route> routeProvider,
      Provider<Router> routerProvider,
      Provider<CppkLocalPushSettingsRepo> localPushSettingsRepoProvider,
      Provider<IScheduleRepo> scheduleRepoProvider, Provider<SearchRepo> searchRepoProvider,
      Provider<LocalPushSettingsPref> localPushSettingsPrefProvider,
      Provider<LocalTicketsRepo> localTicketsRepoProvider,
      Provider<EtrainRouteSelectionBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<MainPageAnalytics> analyticsProvider) {
    return new RouteSelectionPresenter_Factory(viewProvider, selectionStationsProvider, settingsProvider, statManagerProvider, routeProvider, routerProvider, localPushSettingsRepoProvider, scheduleRepoProvider, searchRepoProvider, localPushSettingsPrefProvider, localTicketsRepoProvider, bduiProvider, bduiSolutionIOProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, with no providers involved. get()
   * delegates here, so both paths construct the presenter the same way.
   */
  public static RouteSelectionPresenter newInstance(RouteSelectionContract.View view,
      SelectionStations selectionStations, Settings settings, BaseStatManager statManager,
      Route route, Router router, CppkLocalPushSettingsRepo localPushSettingsRepo,
      IScheduleRepo scheduleRepo, SearchRepo searchRepo,
      LocalPushSettingsPref localPushSettingsPref, LocalTicketsRepo localTicketsRepo,
      EtrainRouteSelectionBduiProvider bduiProvider, BduiSolutionIO bduiSolutionIO,
      MainPageAnalytics analytics) {
    // The parameter order must line up with the RouteSelectionPresenter constructor. Reordering it
    // would pass values to the wrong parameters wherever two neighbouring parameters accept the
    // same argument types.
    return new RouteSelectionPresenter(view, selectionStations, settings, statManager, route, router, localPushSettingsRepo, scheduleRepo, searchRepo, localPushSettingsPref, localTicketsRepo, bduiProvider, bduiSolutionIO, analytics);
  }
}
