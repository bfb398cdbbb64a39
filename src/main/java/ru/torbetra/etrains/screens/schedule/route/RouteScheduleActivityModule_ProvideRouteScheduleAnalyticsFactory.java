/*
 * Dagger factory that builds RouteScheduleAnalytics by passing the user-way and funnel analytics,
 * each read from its own provider, to the module method. In DaggerRouteScheduleComponent this
 * factory is wrapped in DoubleCheck, so there it runs once per component and the screen shares a
 * single instance.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics;

public final class RouteScheduleActivityModule_ProvideRouteScheduleAnalyticsFactory implements Factory<RouteScheduleAnalytics> {
  private final RouteScheduleActivityModule module;

  private final Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider;

  public RouteScheduleActivityModule_ProvideRouteScheduleAnalyticsFactory(
      RouteScheduleActivityModule module,
      Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider) {
    this.module = module;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  public static RouteScheduleActivityModule_ProvideRouteScheduleAnalyticsFactory create(
      RouteScheduleActivityModule module,
      Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider) {
    return new RouteScheduleActivityModule_ProvideRouteScheduleAnalyticsFactory(module, userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  /**
   * Static path that passes already-resolved analytics straight to the module method.
   */
  public static RouteScheduleAnalytics provideRouteScheduleAnalytics(
      RouteScheduleActivityModule instance, RouteScheduleUserWayAnalytics userWayAnalytics,
      RouteScheduleFunnelAnalytics funnelAnalytics) {
    // A null result from the module method becomes a NullPointerException here instead of an
    // unchecked null in the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteScheduleAnalytics(userWayAnalytics, funnelAnalytics));
  }

  @Override
  public RouteScheduleAnalytics get() {
    // Reads both inner providers at call time; in the component they are memoized too, so the
    // combined object always wraps the screen's shared user-way and funnel instances.
    return provideRouteScheduleAnalytics(module, userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }
}
