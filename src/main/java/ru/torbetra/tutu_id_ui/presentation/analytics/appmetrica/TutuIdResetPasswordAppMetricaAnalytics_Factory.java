/*
 * Produces TutuIdResetPasswordAppMetricaAnalytics instances on demand, feeding each one the
 * Analytics its provider returns at that moment.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdResetPasswordAppMetricaAnalytics_Factory implements Factory<TutuIdResetPasswordAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdResetPasswordAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdResetPasswordAppMetricaAnalytics get() {
    // Returns a new object per call; whether the Analytics inside is shared depends only on what
    // the provider hands back.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdResetPasswordAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdResetPasswordAppMetricaAnalytics_Factory(analyticsProvider);
  }

  /**
   * A plain constructor call kept static, so get() and direct callers build objects the same way.
   */
  public static TutuIdResetPasswordAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdResetPasswordAppMetricaAnalytics(analytics);
  }
}
