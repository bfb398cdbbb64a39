/*
 * Dagger factory for RouteScheduleFunnelAnalytics with one dependency, an Analytics object.
 * create() wraps the given provider in a new factory, and each get() asks that provider for
 * Analytics and constructs a new funnel analytics object around it.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RouteScheduleFunnelAnalytics_Factory implements Factory<RouteScheduleFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public RouteScheduleFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteScheduleFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static RouteScheduleFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new RouteScheduleFunnelAnalytics_Factory(analyticsProvider);
  }

  public static RouteScheduleFunnelAnalytics newInstance(Analytics analytics) {
    return new RouteScheduleFunnelAnalytics(analytics);
  }
}
