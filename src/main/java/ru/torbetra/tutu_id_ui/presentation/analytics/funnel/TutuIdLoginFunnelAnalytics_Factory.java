/*
 * Feeds Dagger TutuIdLoginFunnelAnalytics objects, each built from the Analytics its provider
 * yields when get() is called.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdLoginFunnelAnalytics_Factory implements Factory<TutuIdLoginFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdLoginFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdLoginFunnelAnalytics get() {
    // There is no caching: two calls give two distinct objects.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdLoginFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdLoginFunnelAnalytics_Factory(analyticsProvider);
  }

  /**
   * This is usable without Dagger when an Analytics is already at hand, and get() routes through
   * it too.
   */
  public static TutuIdLoginFunnelAnalytics newInstance(Analytics analytics) {
    return new TutuIdLoginFunnelAnalytics(analytics);
  }
}
