/*
 * Creates HotelsSelectionAnalytics for Dagger on top of HotelsSelectionUserWayAnalytics: the
 * factory keeps a provider of the user-way analytics and, on each get, pulls one from it and hands
 * it to the analytics constructor.
 */
package ru.torbetra.hotels_selection.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelsSelectionAnalytics_Factory implements Factory<HotelsSelectionAnalytics> {
  private final Provider<HotelsSelectionUserWayAnalytics> userWayAnalyticsProvider;

  public HotelsSelectionAnalytics_Factory(
      Provider<HotelsSelectionUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public HotelsSelectionAnalytics get() {
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static HotelsSelectionAnalytics_Factory create(
      Provider<HotelsSelectionUserWayAnalytics> userWayAnalyticsProvider) {
    return new HotelsSelectionAnalytics_Factory(userWayAnalyticsProvider);
  }

  /**
   * Static entry point that bypasses the provider and builds the analytics object directly from a
   * user-way analytics instance already in hand.
   */
  public static HotelsSelectionAnalytics newInstance(
      HotelsSelectionUserWayAnalytics userWayAnalytics) {
    return new HotelsSelectionAnalytics(userWayAnalytics);
  }
}
