/*
 * Creates TransportSelectionScreenAnalyticsHandler objects that pair a TransportSelectionAnalytics
 * with a TransportSelectionConfig. Both dependencies sit behind providers and are resolved only
 * when get() runs. They are then handed to newInstance, the same method that direct callers use.
 */
package ru.torbetra.transport_selection.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.transport_selection.analytics.TransportSelectionAnalytics;
import ru.torbetra.transport_selection.contract.TransportSelectionConfig;

public final class TransportSelectionScreenAnalyticsHandler_Factory implements Factory<TransportSelectionScreenAnalyticsHandler> {
  /**
   * This dependency is held as a provider rather than a value, so it is not resolved until get()
   * is invoked.
   */
  private final Provider<TransportSelectionAnalytics> transportSelectionAnalyticsProvider;

  private final Provider<TransportSelectionConfig> configProvider;

  public TransportSelectionScreenAnalyticsHandler_Factory(
      Provider<TransportSelectionAnalytics> transportSelectionAnalyticsProvider,
      Provider<TransportSelectionConfig> configProvider) {
    this.transportSelectionAnalyticsProvider = transportSelectionAnalyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TransportSelectionScreenAnalyticsHandler get() {
    // Analytics is resolved before config, and a new handler is built on every call. Nothing is
    // cached in this class, so any reuse has to come from how the factory is bound.
    return newInstance(transportSelectionAnalyticsProvider.get(), configProvider.get());
  }

  public static TransportSelectionScreenAnalyticsHandler_Factory create(
      Provider<TransportSelectionAnalytics> transportSelectionAnalyticsProvider,
      Provider<TransportSelectionConfig> configProvider) {
    return new TransportSelectionScreenAnalyticsHandler_Factory(transportSelectionAnalyticsProvider, configProvider);
  }

  public static TransportSelectionScreenAnalyticsHandler newInstance(
      TransportSelectionAnalytics transportSelectionAnalytics, TransportSelectionConfig config) {
    return new TransportSelectionScreenAnalyticsHandler(transportSelectionAnalytics, config);
  }
}
