/*
 * Builds the route history page's funnel analytics from a single Analytics dependency. get
 * resolves the stored provider and passes the result to newInstance, which wraps it in a new
 * RouteHistoryPageFunnelAnalytics.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class RouteHistoryPageFunnelAnalytics_Factory implements Factory<RouteHistoryPageFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public RouteHistoryPageFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RouteHistoryPageFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static RouteHistoryPageFunnelAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new RouteHistoryPageFunnelAnalytics_Factory(analyticsProvider);
  }

  /**
   * Can be called directly when an Analytics instance is already at hand, skipping the provider.
   */
  public static RouteHistoryPageFunnelAnalytics newInstance(Analytics analytics) {
    return new RouteHistoryPageFunnelAnalytics(analytics);
  }
}
