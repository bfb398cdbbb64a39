/*
 * Builds FinalScreenUserWayAnalytics objects for Dagger from an Analytics provider: get reads one
 * Analytics from it per call and hands it to newInstance, the only place in this class that calls
 * the constructor.
 */
package ru.torbetra.etrain_wizard.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FinalScreenUserWayAnalytics_Factory implements Factory<FinalScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FinalScreenUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static FinalScreenUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FinalScreenUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Callable directly with an Analytics instance, without going through any provider.
   */
  public static FinalScreenUserWayAnalytics newInstance(Analytics analytics) {
    return new FinalScreenUserWayAnalytics(analytics);
  }

  @Override
  public FinalScreenUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
