/*
 * Builds TutuIdCoreAnalyticsImpl objects for Dagger by taking one AppMetrica, one funnel and one
 * user-way analytics object from three stored providers and passing them to the constructor. The
 * constructor and create() only store the providers, so nothing is resolved until get() is called.
 * newInstance() lets a caller that already holds the three objects skip the providers and
 * construct directly.
 */
package ru.torbetra.tutu_id_core.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics;
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics;
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics;

public final class TutuIdCoreAnalyticsImpl_Factory implements Factory<TutuIdCoreAnalyticsImpl> {
  private final Provider<TutuIdCoreAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdCoreFunnelAnalytics> funnelAnalyticsProvider;

  private final Provider<TutuIdCoreUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdCoreAnalyticsImpl_Factory(
      Provider<TutuIdCoreAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdCoreFunnelAnalytics> funnelAnalyticsProvider,
      Provider<TutuIdCoreUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdCoreAnalyticsImpl get() {
    // Each call asks every provider once, in argument order (AppMetrica, then funnel, then
    // user-way), and always constructs a new TutuIdCoreAnalyticsImpl. If one provider throws, the
    // later ones are not asked and no instance is built.
    return newInstance(appMetricaAnalyticsProvider.get(), funnelAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  public static TutuIdCoreAnalyticsImpl_Factory create(
      Provider<TutuIdCoreAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdCoreFunnelAnalytics> funnelAnalyticsProvider,
      Provider<TutuIdCoreUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdCoreAnalyticsImpl_Factory(appMetricaAnalyticsProvider, funnelAnalyticsProvider, userWayAnalyticsProvider);
  }

  public static TutuIdCoreAnalyticsImpl newInstance(TutuIdCoreAppMetricaAnalytics appMetricaAnalytics,
      TutuIdCoreFunnelAnalytics funnelAnalytics, TutuIdCoreUserWayAnalytics userWayAnalytics) {
    return new TutuIdCoreAnalyticsImpl(appMetricaAnalytics, funnelAnalytics, userWayAnalytics);
  }
}
