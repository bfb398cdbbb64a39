/*
 * Dagger factory that builds the route schedule presenter. It keeps the module instance plus eight
 * providers (view, repo, stat manager, route, settings, GPS manager, remote config and analytics)
 * and hands their values to the module's providePresenter. DaggerRouteScheduleComponent uses only
 * the static providePresenter, passing values it resolved itself, so it never uses the provider
 * fields of this class. The factory caches nothing, so each get() yields a new presenter.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;

public final class RouteScheduleActivityModule_ProvidePresenterFactory implements Factory<RouteScheduleContract.Presenter> {
  private final RouteScheduleActivityModule module;

  private final Provider<RouteScheduleContract.View> viewProvider;

  private final Provider<RouteScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies the GpsManager; the field name differs from the gpsManager parameter, but the two are
   * the same input.
   */
  private final Provider<GpsManager> locationProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RouteScheduleAnalytics> analyticsProvider;

  public RouteScheduleActivityModule_ProvidePresenterFactory(RouteScheduleActivityModule module,
      Provider<RouteScheduleContract.View> viewProvider,
      Provider<RouteScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider, Provider<Settings> settingsProvider,
      Provider<GpsManager> locationProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<RouteScheduleAnalytics> analyticsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
    this.routeProvider = routeProvider;
    this.settingsProvider = settingsProvider;
    this.locationProvider = locationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RouteScheduleActivityModule_ProvidePresenterFactory create(
      RouteScheduleActivityModule module, Provider<RouteScheduleContract.View> viewProvider,
      Provider<RouteScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider, Provider<Settings> settingsProvider,
      Provider<GpsManager> locationProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<RouteScheduleAnalytics> analyticsProvider) {
    return new RouteScheduleActivityModule_ProvidePresenterFactory(module, viewProvider, repoProvider, statManagerProvider, routeProvider, settingsProvider, locationProvider, remoteConfigProvider, analyticsProvider);
  }

  /**
   * Shared by get() and by the component, which passes values it has already resolved.
   */
  public static RouteScheduleContract.Presenter providePresenter(
      RouteScheduleActivityModule instance, RouteScheduleContract.View view,
      RouteScheduleRepo repo, BaseStatManager stats, Route route, Settings settings,
      GpsManager gpsManager, RemoteConfig remoteConfig, RouteScheduleAnalytics analytics) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, repo, stats, route, settings, gpsManager, remoteConfig, analytics));
  }

  @Override
  public RouteScheduleContract.Presenter get() {
    // All eight providers are read on every call, in parameter order; scoped providers return
    // their cached values, while the others may build new objects each time.
    return providePresenter(module, viewProvider.get(), repoProvider.get(), statManagerProvider.get(), routeProvider.get(), settingsProvider.get(), locationProvider.get(), remoteConfigProvider.get(), analyticsProvider.get());
  }
}
