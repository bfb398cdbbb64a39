/*
 * Supplies TripScreenUserWayAnalytics objects to Dagger. Each get() asks the Analytics provider
 * for a value and hands it to the constructor through newInstance. This factory holds no instance,
 * so every get() builds a new object. Whether the Analytics inside is shared depends on the
 * provider passed in.
 */
package ru.torbetra.etrains.screens.trip.page.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TripScreenUserWayAnalytics_Factory implements Factory<TripScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TripScreenUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TripScreenUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TripScreenUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TripScreenUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TripScreenUserWayAnalytics newInstance(Analytics analytics) {
    return new TripScreenUserWayAnalytics(analytics);
  }
}
