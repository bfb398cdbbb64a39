/*
 * Builds TripScreenAnalytics objects for Dagger. Each get() takes a fresh value from the
 * TripScreenUserWayAnalytics provider and passes it to newInstance, which calls the constructor
 * directly. Nothing is cached here, so every get() returns a new object.
 */
package ru.torbetra.etrains.screens.trip.page.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TripScreenAnalytics_Factory implements Factory<TripScreenAnalytics> {
  private final Provider<TripScreenUserWayAnalytics> userWayAnalyticsProvider;

  public TripScreenAnalytics_Factory(
      Provider<TripScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TripScreenAnalytics get() {
    // Whether the wrapped user-way analytics is shared between calls depends only on the provider
    // given to create or the constructor.
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static TripScreenAnalytics_Factory create(
      Provider<TripScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new TripScreenAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static TripScreenAnalytics newInstance(
      TripScreenUserWayAnalytics userWayAnalytics) {
    return new TripScreenAnalytics(userWayAnalytics);
  }
}
