/*
 * Builds SearchScreenUserWayAnalytics objects for Dagger by fetching an Analytics instance from
 * its provider on each get() and passing it to the constructor.
 */
package ru.torbetra.etrains.screens.search.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class SearchScreenUserWayAnalytics_Factory implements Factory<SearchScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SearchScreenUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchScreenUserWayAnalytics get() {
    // No instance is kept here, so repeated calls yield separate objects. Those objects may share
    // one Analytics if the provider returns the same one.
    return newInstance(analyticsProvider.get());
  }

  public static SearchScreenUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SearchScreenUserWayAnalytics_Factory(analyticsProvider);
  }

  public static SearchScreenUserWayAnalytics newInstance(Analytics analytics) {
    return new SearchScreenUserWayAnalytics(analytics);
  }
}
