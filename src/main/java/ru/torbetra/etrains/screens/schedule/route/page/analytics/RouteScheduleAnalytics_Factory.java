/*
 * Dagger factory that builds RouteScheduleAnalytics from a user-way provider and a funnel
 * analytics provider. It keeps both providers and resolves them on each get(), so each result is
 * built from whatever those providers return at that moment; newInstance() lets callers pass ready
 * objects directly.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouteScheduleAnalytics_Factory implements Factory<RouteScheduleAnalytics> {
  private final Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider;

  public RouteScheduleAnalytics_Factory(
      Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public RouteScheduleAnalytics get() {
    // Arguments go in constructor order, user-way first and funnel second.
    return newInstance(userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  public static RouteScheduleAnalytics_Factory create(
      Provider<RouteScheduleUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteScheduleFunnelAnalytics> funnelAnalyticsProvider) {
    return new RouteScheduleAnalytics_Factory(userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  public static RouteScheduleAnalytics newInstance(
      RouteScheduleUserWayAnalytics userWayAnalytics,
      RouteScheduleFunnelAnalytics funnelAnalytics) {
    return new RouteScheduleAnalytics(userWayAnalytics, funnelAnalytics);
  }
}
