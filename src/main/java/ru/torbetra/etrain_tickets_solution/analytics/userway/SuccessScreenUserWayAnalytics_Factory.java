/*
 * Hands out SuccessScreenUserWayAnalytics objects through Dagger's Factory interface. This factory
 * keeps no instance of its own, so whether every object shares one Analytics depends on the
 * provider passed to create.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Each get() builds a new SuccessScreenUserWayAnalytics from the Analytics its provider gives.
 */
public final class SuccessScreenUserWayAnalytics_Factory implements Factory<SuccessScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SuccessScreenUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores the provider; no Analytics is requested until get.
   */
  public static SuccessScreenUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SuccessScreenUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds directly from an Analytics the caller already holds, with no provider involved.
   */
  public static SuccessScreenUserWayAnalytics newInstance(Analytics analytics) {
    return new SuccessScreenUserWayAnalytics(analytics);
  }

  @Override
  public SuccessScreenUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
