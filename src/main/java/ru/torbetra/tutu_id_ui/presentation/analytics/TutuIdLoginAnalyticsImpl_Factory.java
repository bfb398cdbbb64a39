/*
 * Creates TutuIdLoginAnalyticsImpl objects from three login analytics dependencies: AppMetrica,
 * UserWay and funnel. The factory keeps one provider for each. get() resolves all three and passes
 * them to newInstance(), which calls the constructor in that same order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics;

public final class TutuIdLoginAnalyticsImpl_Factory implements Factory<TutuIdLoginAnalyticsImpl> {
  private final Provider<TutuIdLoginAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdLoginUserWayAnalytics> userWayAnalyticsProvider;

  /**
   * Third dependency. Among the analytics factories here, only the login factory takes a funnel
   * analytics object.
   */
  private final Provider<TutuIdLoginFunnelAnalytics> funnelAnalyticsProvider;

  public TutuIdLoginAnalyticsImpl_Factory(
      Provider<TutuIdLoginAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdLoginUserWayAnalytics> userWayAnalyticsProvider,
      Provider<TutuIdLoginFunnelAnalytics> funnelAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public TutuIdLoginAnalyticsImpl get() {
    // Resolved on every call in AppMetrica, UserWay, funnel order. Each returned object gets
    // whatever instances the providers give at that time.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved here.
   */
  public static TutuIdLoginAnalyticsImpl_Factory create(
      Provider<TutuIdLoginAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdLoginUserWayAnalytics> userWayAnalyticsProvider,
      Provider<TutuIdLoginFunnelAnalytics> funnelAnalyticsProvider) {
    return new TutuIdLoginAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  /**
   * Direct path for callers that already hold all three objects. The argument order must match the
   * constructor's.
   */
  public static TutuIdLoginAnalyticsImpl newInstance(
      TutuIdLoginAppMetricaAnalytics appMetricaAnalytics,
      TutuIdLoginUserWayAnalytics userWayAnalytics, TutuIdLoginFunnelAnalytics funnelAnalytics) {
    return new TutuIdLoginAnalyticsImpl(appMetricaAnalytics, userWayAnalytics, funnelAnalytics);
  }
}
