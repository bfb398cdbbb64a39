/*
 * Builds a RouteSchedulePresenter from eight dependencies, each held as a Provider. The
 * constructor only stores the providers, and nothing is resolved until get, which pulls one value
 * from each and passes them to newInstance. The static create and newInstance let callers build
 * the factory or the presenter directly, using the same argument order as the presenter's
 * constructor.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.RouteScheduleRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;

public final class RouteSchedulePresenter_Factory implements Factory<RouteSchedulePresenter> {
  /**
   * Providers are kept instead of values so that each get resolves a new set of dependencies as
   * far as the graph's scopes allow.
   */
  private final Provider<RouteScheduleContract.View> viewProvider;

  private final Provider<RouteScheduleRepo> repoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<Route> routeProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RouteScheduleAnalytics> analyticsProvider;

  public RouteSchedulePresenter_Factory(Provider<RouteScheduleContract.View> viewProvider,
      Provider<RouteScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider, Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<RouteScheduleAnalytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.statManagerProvider = statManagerProvider;
    this.routeProvider = routeProvider;
    this.settingsProvider = settingsProvider;
    this.gpsManagerProvider = gpsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteSchedulePresenter get() {
    // Providers are read left to right in constructor order: view, repo, stat manager, route,
    // settings, GPS manager, remote config, analytics; if any of them throws, the presenter is not
    // built.
    return newInstance(viewProvider.get(), repoProvider.get(), statManagerProvider.get(), routeProvider.get(), settingsProvider.get(), gpsManagerProvider.get(), remoteConfigProvider.get(), analyticsProvider.get());
  }

  /**
   * Same result as calling the constructor; offered as a static entry point.
   */
  public static RouteSchedulePresenter_Factory create(Provider<RouteScheduleContract.View> viewProvider,
      Provider<RouteScheduleRepo> repoProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<Route> routeProvider, Provider<Settings> settingsProvider,
      Provider<GpsManager> gpsManagerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<RouteScheduleAnalytics> analyticsProvider) {
    return new RouteSchedulePresenter_Factory(viewProvider, repoProvider, statManagerProvider, routeProvider, settingsProvider, gpsManagerProvider, remoteConfigProvider, analyticsProvider);
  }

  public static RouteSchedulePresenter newInstance(RouteScheduleContract.View view,
      RouteScheduleRepo repo, BaseStatManager statManager, Route route, Settings settings,
      GpsManager gpsManager, RemoteConfig remoteConfig, RouteScheduleAnalytics analytics) {
    // Argument order must match the RouteSchedulePresenter constructor exactly; adding a
    // dependency means changing this method, create, get and this factory's constructor together.
    return new RouteSchedulePresenter(view, repo, statManager, route, settings, gpsManager, remoteConfig, analytics);
  }
}
