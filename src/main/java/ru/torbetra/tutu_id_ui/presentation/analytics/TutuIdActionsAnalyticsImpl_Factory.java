/*
 * Creates TutuIdActionsAnalyticsImpl objects from an AppMetrica analytics dependency and a UserWay
 * analytics dependency for actions. The two providers are kept from construction. get() resolves
 * both and forwards them to newInstance(), which runs the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics;

public final class TutuIdActionsAnalyticsImpl_Factory implements Factory<TutuIdActionsAnalyticsImpl> {
  private final Provider<TutuIdActionsAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdActionsUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdActionsAnalyticsImpl_Factory(
      Provider<TutuIdActionsAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdActionsUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdActionsAnalyticsImpl get() {
    // Each call resolves both providers again, AppMetrica first and then UserWay, which matches
    // the parameter order of newInstance().
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved here.
   */
  public static TutuIdActionsAnalyticsImpl_Factory create(
      Provider<TutuIdActionsAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<TutuIdActionsUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdActionsAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider);
  }

  /**
   * Builds the object without providers when both analytics objects already exist, in the same
   * AppMetrica-then-UserWay order.
   */
  public static TutuIdActionsAnalyticsImpl newInstance(
      TutuIdActionsAppMetricaAnalytics appMetricaAnalytics,
      TutuIdActionsUserWayAnalytics userWayAnalytics) {
    return new TutuIdActionsAnalyticsImpl(appMetricaAnalytics, userWayAnalytics);
  }
}
