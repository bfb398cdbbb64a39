/*
 * Creates TutuIdCommonAppMetricaAnalytics for Dagger by resolving its single Analytics dependency
 * from a provider at request time.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCommonAppMetricaAnalytics_Factory implements Factory<TutuIdCommonAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * The provider is only stored here and not queried until get(), so building the factory resolves
   * nothing.
   */
  public TutuIdCommonAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCommonAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCommonAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdCommonAppMetricaAnalytics_Factory(analyticsProvider);
  }

  /**
   * get() uses this static path too, and it can be called directly with a ready Analytics.
   */
  public static TutuIdCommonAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdCommonAppMetricaAnalytics(analytics);
  }
}
