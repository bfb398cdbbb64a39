/*
 * Produces TransportSelectionAnalytics by fetching a TransportSelectionUserWayAnalytics from its
 * provider and passing it to the constructor through newInstance. The factory caches nothing. In
 * DaggerTransportSelectionComponent it is wrapped in DoubleCheck, and that is what limits it there
 * to one instance per component.
 */
package ru.torbetra.transport_selection.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.transport_selection.analytics.userway.TransportSelectionUserWayAnalytics;

public final class TransportSelectionAnalytics_Factory implements Factory<TransportSelectionAnalytics> {
  private final Provider<TransportSelectionUserWayAnalytics> transportSelectionUserWayAnalyticsProvider;

  public TransportSelectionAnalytics_Factory(
      Provider<TransportSelectionUserWayAnalytics> transportSelectionUserWayAnalyticsProvider) {
    this.transportSelectionUserWayAnalyticsProvider = transportSelectionUserWayAnalyticsProvider;
  }

  @Override
  public TransportSelectionAnalytics get() {
    // The user-way analytics is fetched at each get(), so whether it is shared depends on how that
    // provider is scoped.
    return newInstance(transportSelectionUserWayAnalyticsProvider.get());
  }

  public static TransportSelectionAnalytics_Factory create(
      Provider<TransportSelectionUserWayAnalytics> transportSelectionUserWayAnalyticsProvider) {
    return new TransportSelectionAnalytics_Factory(transportSelectionUserWayAnalyticsProvider);
  }

  public static TransportSelectionAnalytics newInstance(
      TransportSelectionUserWayAnalytics transportSelectionUserWayAnalytics) {
    return new TransportSelectionAnalytics(transportSelectionUserWayAnalytics);
  }
}
