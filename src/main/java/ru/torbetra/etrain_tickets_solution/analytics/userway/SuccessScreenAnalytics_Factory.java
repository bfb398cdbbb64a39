/*
 * Supplies SuccessScreenAnalytics, each wrapping the SuccessScreenUserWayAnalytics that its
 * provider returns at that moment. The static newInstance builds one without a factory, and create
 * wraps a provider without resolving it.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new SuccessScreenAnalytics from the SuccessScreenUserWayAnalytics its provider gives.
 */
public final class SuccessScreenAnalytics_Factory implements Factory<SuccessScreenAnalytics> {
  /**
   * Queried on every get and never cached here, so reuse of the wrapped object is decided by the
   * provider.
   */
  private final Provider<SuccessScreenUserWayAnalytics> userWayAnalyticsProvider;

  public SuccessScreenAnalytics_Factory(Provider<SuccessScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  public static SuccessScreenAnalytics_Factory create(Provider<SuccessScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new SuccessScreenAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static SuccessScreenAnalytics newInstance(SuccessScreenUserWayAnalytics userWayAnalytics) {
    return new SuccessScreenAnalytics(userWayAnalytics);
  }

  @Override
  public SuccessScreenAnalytics get() {
    return newInstance(userWayAnalyticsProvider.get());
  }
}
