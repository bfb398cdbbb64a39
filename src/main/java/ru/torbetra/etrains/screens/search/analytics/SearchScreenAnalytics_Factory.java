/*
 * Builds SearchScreenAnalytics objects for Dagger, each wrapping a SearchScreenUserWayAnalytics
 * resolved from the held provider when get() runs.
 */
package ru.torbetra.etrains.screens.search.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchScreenAnalytics_Factory implements Factory<SearchScreenAnalytics> {
  private final Provider<SearchScreenUserWayAnalytics> userWayAnalyticsProvider;

  public SearchScreenAnalytics_Factory(
      Provider<SearchScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public SearchScreenAnalytics get() {
    // Each call constructs a fresh analytics object around whatever the user-way provider returns
    // at that moment.
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static SearchScreenAnalytics_Factory create(
      Provider<SearchScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new SearchScreenAnalytics_Factory(userWayAnalyticsProvider);
  }

  /**
   * Lets code that already holds the user-way analytics build the object without going through a
   * provider.
   */
  public static SearchScreenAnalytics newInstance(
      SearchScreenUserWayAnalytics userWayAnalytics) {
    return new SearchScreenAnalytics(userWayAnalytics);
  }
}
