/*
 * Hands out BillingScreenUserWayAnalytics objects through Dagger's Factory interface. This factory
 * keeps no instance of its own, so whether every object shares one Analytics depends on the
 * provider passed to create.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Each get() builds a new BillingScreenUserWayAnalytics from the Analytics its provider gives.
 */
public final class BillingScreenUserWayAnalytics_Factory implements Factory<BillingScreenUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BillingScreenUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only stores the provider; no Analytics is requested until get.
   */
  public static BillingScreenUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new BillingScreenUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds directly from an Analytics the caller already holds, with no provider involved.
   */
  public static BillingScreenUserWayAnalytics newInstance(Analytics analytics) {
    return new BillingScreenUserWayAnalytics(analytics);
  }

  @Override
  public BillingScreenUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
