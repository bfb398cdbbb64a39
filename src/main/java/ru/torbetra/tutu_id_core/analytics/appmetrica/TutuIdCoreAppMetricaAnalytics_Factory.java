/*
 * Supplies TutuIdCoreAppMetricaAnalytics to Dagger. The factory holds a Provider of Analytics, and
 * get() resolves it and hands the result to newInstance(), which calls the constructor.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCoreAppMetricaAnalytics_Factory implements Factory<TutuIdCoreAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCoreAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCoreAppMetricaAnalytics get() {
    // The provider is asked on every get(), so each call yields a new wrapper around whatever
    // Analytics it returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCoreAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdCoreAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdCoreAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdCoreAppMetricaAnalytics(analytics);
  }
}
