/*
 * Supplies TutuIdActionsAppMetricaAnalytics objects to Dagger, each built around an Analytics
 * drawn from the stored provider.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdActionsAppMetricaAnalytics_Factory implements Factory<TutuIdActionsAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdActionsAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdActionsAppMetricaAnalytics get() {
    // The provider is asked on every call and a fresh object results, so sharing one instance must
    // come from outside this factory.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdActionsAppMetricaAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdActionsAppMetricaAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static, so code that already holds an Analytics can build the object without a provider.
   */
  public static TutuIdActionsAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdActionsAppMetricaAnalytics(analytics);
  }
}
