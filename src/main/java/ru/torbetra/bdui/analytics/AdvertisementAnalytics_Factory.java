/*
 * Supplies AdvertisementAnalytics objects by resolving a single Analytics provider on each get()
 * call and passing the value to the constructor through newInstance.
 */
package ru.torbetra.bdui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AdvertisementAnalytics_Factory implements Factory<AdvertisementAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AdvertisementAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AdvertisementAnalytics get() {
    // The provider is read again on every call, and each call builds a new instance.
    return newInstance(analyticsProvider.get());
  }

  public static AdvertisementAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AdvertisementAnalytics_Factory(analyticsProvider);
  }

  public static AdvertisementAnalytics newInstance(Analytics analytics) {
    return new AdvertisementAnalytics(analytics);
  }
}
