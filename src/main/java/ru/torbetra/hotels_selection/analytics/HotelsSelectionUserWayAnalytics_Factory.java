/*
 * Creates HotelsSelectionUserWayAnalytics for Dagger from a provider of the Analytics type; create
 * only stores that provider in a new factory, while get resolves it each time it is called and
 * constructs a fresh object.
 */
package ru.torbetra.hotels_selection.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class HotelsSelectionUserWayAnalytics_Factory implements Factory<HotelsSelectionUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public HotelsSelectionUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HotelsSelectionUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static HotelsSelectionUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new HotelsSelectionUserWayAnalytics_Factory(analyticsProvider);
  }

  public static HotelsSelectionUserWayAnalytics newInstance(Analytics analytics) {
    return new HotelsSelectionUserWayAnalytics(analytics);
  }
}
