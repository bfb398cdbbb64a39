/*
 * Creates TutuIdAccountShareAnalyticsImpl objects that combine an AppMetrica analytics object and
 * a UserWay analytics object for account sharing. Providers for both are stored at construction.
 * Each get() resolves them in that order and then calls newInstance().
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdAccountShareAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdAccountShareUserWayAnalytics;

public final class TutuIdAccountShareAnalyticsImpl_Factory implements Factory<TutuIdAccountShareAnalyticsImpl> {
  private final Provider<TutuIdAccountShareAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdAccountShareUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdAccountShareAnalyticsImpl_Factory(
      Provider<TutuIdAccountShareAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdAccountShareUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdAccountShareAnalyticsImpl get() {
    // Both providers are resolved on every call, so the result gets whatever instances those
    // providers hand out at that moment.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Equivalent to the constructor. Neither provider is touched until get() runs.
   */
  public static TutuIdAccountShareAnalyticsImpl_Factory create(
      Provider<TutuIdAccountShareAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdAccountShareUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdAccountShareAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider);
  }

  /**
   * Direct construction path that bypasses the providers. It takes the AppMetrica object first and
   * the UserWay object second.
   */
  public static TutuIdAccountShareAnalyticsImpl newInstance(
      TutuIdAccountShareAppMetricaAnalytics appMetricaAnalytics,
      TutuIdAccountShareUserWayAnalytics userWayAnalytics) {
    return new TutuIdAccountShareAnalyticsImpl(appMetricaAnalytics, userWayAnalytics);
  }
}
