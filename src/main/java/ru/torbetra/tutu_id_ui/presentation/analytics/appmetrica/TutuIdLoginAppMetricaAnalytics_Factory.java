/*
 * Assembles TutuIdLoginAppMetricaAnalytics for Dagger from two dependencies, an Analytics and a
 * StartedPageProvider, each obtained from its own provider when get() runs.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;

public final class TutuIdLoginAppMetricaAnalytics_Factory implements Factory<TutuIdLoginAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * This Provider wraps the StartedPageProvider dependency, and get() unwraps it once per call.
   */
  private final Provider<StartedPageProvider> startedPageProvider;

  public TutuIdLoginAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<StartedPageProvider> startedPageProvider) {
    this.analyticsProvider = analyticsProvider;
    this.startedPageProvider = startedPageProvider;
  }

  @Override
  public TutuIdLoginAppMetricaAnalytics get() {
    // Arguments are evaluated left to right, so the Analytics provider is queried before the
    // StartedPageProvider provider; if the first throws, the second is never asked.
    return newInstance(analyticsProvider.get(), startedPageProvider.get());
  }

  public static TutuIdLoginAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<StartedPageProvider> startedPageProvider) {
    return new TutuIdLoginAppMetricaAnalytics_Factory(analyticsProvider, startedPageProvider);
  }

  public static TutuIdLoginAppMetricaAnalytics newInstance(Analytics analytics,
      StartedPageProvider startedPageProvider) {
    return new TutuIdLoginAppMetricaAnalytics(analytics, startedPageProvider);
  }
}
