/*
 * Builds the route selection presenter by passing fourteen dependencies to
 * RouteSelectionModule.providesPresenter. Several inputs come from other factories in this
 * package: the view, the SearchRepo, the LocalPushSettingsPref, the
 * EtrainRouteSelectionBduiProvider and the BduiSolutionIO. Each get() pulls a fresh value from
 * every provider and calls the module again, so nothing is shared between calls by this class. The
 * field list, the constructor, create, get(), the static providesPresenter and the module method
 * all follow one positional order. Adding or removing a dependency means changing all six
 * together.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

public final class RouteSelectionModule_ProvidesPresenterFactory implements Factory<RouteSelectionContract.Presenter> {
  private final RouteSelectionModule module;

  /**
   * Filled by RouteSelectionModule_ProvidesViewFactory when the component wires it that way; the
   * module's providesView decides which view the presenter talks to.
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

  /**
   * Comes from RouteSelectionModule_ProvidesLocalPushSettingsPrefFactory, which wraps a
   * SharedPreferences.
   */
  private final Provider<LocalPushSettingsPref> localPushSettingsPrefProvider;

  private final Provider<LocalTicketsRepo> localTicketsRepoProvider;

  /**
   * Comes from RouteSelectionBduiModule_ProvideBduiProviderFactory, whose own inputs already
   * include a BduiSolutionIO through the dependencies chain.
   */
  private final Provider<EtrainRouteSelectionBduiProvider> bduiProvider;

  /**
   * The presenter also receives BduiSolutionIO directly. Because these factories keep no
   * instances, whether it is the same object as the one inside bduiProvider depends on how the
   * providers are bound.
   */
  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  private final Provider<MainPageAnalytics> analyticsProvider;

  public RouteSelectionModule_ProvidesPresenterFactory(RouteSelectionModule module,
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
    // Only references are stored; no provider is called until get().
    this.module = module;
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
  public RouteSelectionContract.Presenter get() {
    // Providers are called left to right, view first and analytics last, so construction side
    // effects follow that order, and an exception in any provider stops the presenter from being
    // built.
    return providesPresenter(module, viewProvider.get(), selectionStationsProvider.get(), settingsProvider.get(), statManagerProvider.get(), routeProvider.get(), routerProvider.get(), localPushSettingsRepoProvider.get(), scheduleRepoProvider.get(), searchRepoProvider.get(), localPushSettingsPrefProvider.get(), localTicketsRepoProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get(), analyticsProvider.get());
  }

  /**
   * The parameters must stay in the same order as the constructor's. Every Provider here has a
   * different type argument, so swapping two of them fails to compile rather than silently
   * miswiring.
   */
  public static RouteSelectionModule_ProvidesPresenterFactory create(RouteSelectionModule module,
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
    return new RouteSelectionModule_ProvidesPresenterFactory(module, viewProvider, selectionStationsProvider, settingsProvider, statManagerProvider, routeProvider, routerProvider, localPushSettingsRepoProvider, scheduleRepoProvider, searchRepoProvider, localPushSettingsPrefProvider, localTicketsRepoProvider, bduiProvider, bduiSolutionIOProvider, analyticsProvider);
  }

  public static RouteSelectionContract.Presenter providesPresenter(RouteSelectionModule instance,
      RouteSelectionContract.View view, SelectionStations selectionStations, Settings settings,
      BaseStatManager statManager, Route route, Router router,
      CppkLocalPushSettingsRepo localPushSettingsRepo, IScheduleRepo scheduleRepo,
      SearchRepo searchRepo, LocalPushSettingsPref localPushSettingsPref,
      LocalTicketsRepo localTicketsRepo, EtrainRouteSelectionBduiProvider bduiProvider,
      BduiSolutionIO bduiSolutionIO, MainPageAnalytics analytics) {
    // Throws a NullPointerException if the module returns a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, selectionStations, settings, statManager, route, router, localPushSettingsRepo, scheduleRepo, searchRepo, localPushSettingsPref, localTicketsRepo, bduiProvider, bduiSolutionIO, analytics));
  }
}
