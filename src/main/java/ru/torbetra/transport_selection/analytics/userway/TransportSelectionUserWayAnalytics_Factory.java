/*
 * Produces TransportSelectionUserWayAnalytics around an Analytics instance taken from the held
 * provider, building a new object on each get(). In DaggerTransportSelectionComponent the
 * Analytics provider forwards to the solution dependencies, and this factory is wrapped in
 * DoubleCheck.
 */
package ru.torbetra.transport_selection.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TransportSelectionUserWayAnalytics_Factory implements
    Factory<TransportSelectionUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TransportSelectionUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransportSelectionUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TransportSelectionUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TransportSelectionUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Usable without a provider when an Analytics object is already at hand.
   */
  public static TransportSelectionUserWayAnalytics newInstance(Analytics analytics) {
    return new TransportSelectionUserWayAnalytics(analytics);
  }
}
