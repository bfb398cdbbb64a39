/*
 * Dagger factory for RouteScheduleUserWayAnalytics with one dependency, an Analytics object.
 * create() wraps the given provider in a new factory, and each get() asks that provider for
 * Analytics and constructs a new user-way analytics object around it.
 */
package ru.torbetra.etrains.screens.schedule.route.page.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RouteScheduleUserWayAnalytics_Factory implements Factory<RouteScheduleUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public RouteScheduleUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteScheduleUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static RouteScheduleUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new RouteScheduleUserWayAnalytics_Factory(analyticsProvider);
  }

  public static RouteScheduleUserWayAnalytics newInstance(Analytics analytics) {
    return new RouteScheduleUserWayAnalytics(analytics);
  }
}
