/*
 * Supplies a RouteScheduleUserWayAnalytics by taking an Analytics from its provider and handing it
 * to the module's provideRouteScheduleUserWayAnalytics method. The instance method get defers to
 * the static helper, so both paths share the same null check on the module's result.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RouteScheduleActivityModule_ProvideRouteScheduleUserWayAnalyticsFactory implements Factory<RouteScheduleUserWayAnalytics> {
  private final RouteScheduleActivityModule module;

  private final Provider<Analytics> analyticsProvider;

  public RouteScheduleActivityModule_ProvideRouteScheduleUserWayAnalyticsFactory(
      RouteScheduleActivityModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteScheduleUserWayAnalytics get() {
    // The Analytics is fetched on each call rather than at construction, so the provider's own
    // scoping decides whether an instance is reused.
    return provideRouteScheduleUserWayAnalytics(module, analyticsProvider.get());
  }

  public static RouteScheduleActivityModule_ProvideRouteScheduleUserWayAnalyticsFactory create(
      RouteScheduleActivityModule module, Provider<Analytics> analyticsProvider) {
    return new RouteScheduleActivityModule_ProvideRouteScheduleUserWayAnalyticsFactory(module, analyticsProvider);
  }

  public static RouteScheduleUserWayAnalytics provideRouteScheduleUserWayAnalytics(
      RouteScheduleActivityModule instance, Analytics analytics) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteScheduleUserWayAnalytics(analytics));
  }
}
