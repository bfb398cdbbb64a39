/*
 * Builds the history page's combined analytics object from two parts, a user-way analytics and a
 * funnel analytics. The factory keeps a provider for each part. get resolves both and hands them
 * to newInstance, which calls the RouteHistoryPageAnalytics constructor, so each get returns a new
 * instance.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouteHistoryPageAnalytics_Factory implements Factory<RouteHistoryPageAnalytics> {
  private final Provider<RouteHistoryPageUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<RouteHistoryPageFunnelAnalytics> funnelAnalyticsProvider;

  public RouteHistoryPageAnalytics_Factory(
      Provider<RouteHistoryPageUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteHistoryPageFunnelAnalytics> funnelAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public RouteHistoryPageAnalytics get() {
    // The user-way provider is resolved before the funnel provider, which matches the
    // constructor's argument order. If the first one fails, the second is never asked.
    return newInstance(userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  public static RouteHistoryPageAnalytics_Factory create(
      Provider<RouteHistoryPageUserWayAnalytics> userWayAnalyticsProvider,
      Provider<RouteHistoryPageFunnelAnalytics> funnelAnalyticsProvider) {
    return new RouteHistoryPageAnalytics_Factory(userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  public static RouteHistoryPageAnalytics newInstance(
      RouteHistoryPageUserWayAnalytics userWayAnalytics,
      RouteHistoryPageFunnelAnalytics funnelAnalytics) {
    return new RouteHistoryPageAnalytics(userWayAnalytics, funnelAnalytics);
  }
}
