/*
 * Builds the route history page's user-way analytics from a single Analytics dependency. get
 * resolves the stored provider and passes the result to newInstance, which wraps it in a new
 * RouteHistoryPageUserWayAnalytics.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RouteHistoryPageUserWayAnalytics_Factory implements Factory<RouteHistoryPageUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public RouteHistoryPageUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteHistoryPageUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static RouteHistoryPageUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new RouteHistoryPageUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Can be called directly when an Analytics instance is already at hand, skipping the provider.
   */
  public static RouteHistoryPageUserWayAnalytics newInstance(Analytics analytics) {
    return new RouteHistoryPageUserWayAnalytics(analytics);
  }
}
