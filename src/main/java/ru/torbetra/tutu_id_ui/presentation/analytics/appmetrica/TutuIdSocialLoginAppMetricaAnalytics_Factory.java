/*
 * Lets Dagger obtain TutuIdSocialLoginAppMetricaAnalytics by resolving its one Analytics
 * dependency lazily through a stored provider.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdSocialLoginAppMetricaAnalytics_Factory implements Factory<TutuIdSocialLoginAppMetricaAnalytics> {
  /**
   * Final and set once in the constructor, so the same provider serves every later get().
   */
  private final Provider<Analytics> analyticsProvider;

  public TutuIdSocialLoginAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdSocialLoginAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Wraps an existing provider without calling it, so no Analytics is resolved until the factory's
   * own get() runs.
   */
  public static TutuIdSocialLoginAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdSocialLoginAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdSocialLoginAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdSocialLoginAppMetricaAnalytics(analytics);
  }
}
