/*
 * Dagger factory that routes RouteScheduleAnalytics creation through
 * RouteSchedulePageInteractorModule instead of calling the constructor directly as
 * RouteScheduleAnalytics_Factory does. It holds the module plus user-way and funnel analytics
 * providers; each get() resolves both providers, hands the objects to the module's
 * providesRouteScheduleAnalytics and returns its non-null result.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleFunnelAnalytics;
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleUserWayAnalytics;

public final class RouteSchedulePageInteractorModule_ProvidesRouteScheduleAnalyticsFactory implements Factory<RouteScheduleAnalytics> {
  private final RouteSchedulePageInteractorModule module;

  private final Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider;

  public RouteSchedulePageInteractorModule_ProvidesRouteScheduleAnalyticsFactory(
      RouteSchedulePageInteractorModule module,
      Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider) {
    this.module = module;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public RouteScheduleAnalytics get() {
    // Both providers are queried on every call, so if they are unscoped, each
    // RouteScheduleAnalytics gets freshly built user-way and funnel objects.
    return providesRouteScheduleAnalytics(module, userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  public static RouteSchedulePageInteractorModule_ProvidesRouteScheduleAnalyticsFactory create(
      RouteSchedulePageInteractorModule module,
      Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider) {
    // Static entry point, equivalent to the constructor.
    return new RouteSchedulePageInteractorModule_ProvidesRouteScheduleAnalyticsFactory(module, userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  public static RouteScheduleAnalytics providesRouteScheduleAnalytics(
      RouteSchedulePageInteractorModule instance, RouteScheduleUserWayAnalytics userWayAnalytics,
      RouteScheduleFunnelAnalytics funnelAnalytics) {
    // Throws NullPointerException if the module method returns null, instead of passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesRouteScheduleAnalytics(userWayAnalytics, funnelAnalytics));
  }
}
