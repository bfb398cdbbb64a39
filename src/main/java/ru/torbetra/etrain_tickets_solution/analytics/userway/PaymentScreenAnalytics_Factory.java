/*
 * Supplies PaymentScreenAnalytics, each wrapping the BillingScreenUserWayAnalytics that its
 * provider returns at that moment. The static newInstance builds one without a factory, and create
 * wraps a provider without resolving it.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new PaymentScreenAnalytics from the BillingScreenUserWayAnalytics its provider gives.
 */
public final class PaymentScreenAnalytics_Factory implements Factory<PaymentScreenAnalytics> {
  /**
   * Queried on every get and never cached here, so reuse of the wrapped object is decided by the
   * provider.
   */
  private final Provider<BillingScreenUserWayAnalytics> userWayAnalyticsProvider;

  public PaymentScreenAnalytics_Factory(Provider<BillingScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  public static PaymentScreenAnalytics_Factory create(Provider<BillingScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new PaymentScreenAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static PaymentScreenAnalytics newInstance(BillingScreenUserWayAnalytics userWayAnalytics) {
    return new PaymentScreenAnalytics(userWayAnalytics);
  }

  @Override
  public PaymentScreenAnalytics get() {
    return newInstance(userWayAnalyticsProvider.get());
  }
}
