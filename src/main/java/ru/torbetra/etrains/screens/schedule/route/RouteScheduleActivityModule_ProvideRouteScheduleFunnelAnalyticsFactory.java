/*
 * Dagger factory that builds RouteScheduleFunnelAnalytics from one Analytics provider through the
 * module method; the component wraps it in DoubleCheck, so it is built once per component.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RouteScheduleActivityModule_ProvideRouteScheduleFunnelAnalyticsFactory implements Factory<RouteScheduleFunnelAnalytics> {
  private final RouteScheduleActivityModule module;

  private final Provider<Analytics> analyticsProvider;

  public RouteScheduleActivityModule_ProvideRouteScheduleFunnelAnalyticsFactory(
      RouteScheduleActivityModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static RouteScheduleActivityModule_ProvideRouteScheduleFunnelAnalyticsFactory create(
      RouteScheduleActivityModule module, Provider<Analytics> analyticsProvider) {
    return new RouteScheduleActivityModule_ProvideRouteScheduleFunnelAnalyticsFactory(module, analyticsProvider);
  }

  public static RouteScheduleFunnelAnalytics provideRouteScheduleFunnelAnalytics(
      RouteScheduleActivityModule instance, Analytics analytics) {
    // Passes the Analytics to the module method, and a null result becomes a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteScheduleFunnelAnalytics(analytics));
  }

  @Override
  public RouteScheduleFunnelAnalytics get() {
    // The Analytics provider is read at call time; in the component that provider is not memoized,
    // so the value comes from AppComponent on each call.
    return provideRouteScheduleFunnelAnalytics(module, analyticsProvider.get());
  }
}
