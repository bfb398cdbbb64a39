/*
 * Builds TutuIdAccountShareAppMetricaAnalytics objects for Dagger by pulling an Analytics from a
 * provider and passing it to the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdAccountShareAppMetricaAnalytics_Factory implements Factory<TutuIdAccountShareAppMetricaAnalytics> {
  /**
   * This provider is queried afresh on every get(), so the Analytics handed over is whatever it
   * yields at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  public TutuIdAccountShareAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdAccountShareAppMetricaAnalytics get() {
    // Each call builds a new instance; nothing is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdAccountShareAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdAccountShareAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdAccountShareAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdAccountShareAppMetricaAnalytics(analytics);
  }
}
