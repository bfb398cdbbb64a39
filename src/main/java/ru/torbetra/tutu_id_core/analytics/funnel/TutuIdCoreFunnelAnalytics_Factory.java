/*
 * Supplies TutuIdCoreFunnelAnalytics to Dagger by storing a Provider of Analytics and, on get(),
 * resolving it and passing the result through newInstance() to the constructor.
 */
package ru.torbetra.tutu_id_core.analytics.funnel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCoreFunnelAnalytics_Factory implements Factory<TutuIdCoreFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCoreFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCoreFunnelAnalytics get() {
    // A new TutuIdCoreFunnelAnalytics is built per call, and the Analytics inside is whatever the
    // provider returns for that call.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCoreFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdCoreFunnelAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdCoreFunnelAnalytics newInstance(Analytics analytics) {
    return new TutuIdCoreFunnelAnalytics(analytics);
  }
}
