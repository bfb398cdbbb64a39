/*
 * Supplies TutuIdCoreUserWayAnalytics to Dagger. create() wraps a Provider of Analytics, and get()
 * resolves that provider before calling the constructor via newInstance().
 */
package ru.torbetra.tutu_id_core.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCoreUserWayAnalytics_Factory implements Factory<TutuIdCoreUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCoreUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCoreUserWayAnalytics get() {
    // Nothing is cached here: two get() calls give two distinct TutuIdCoreUserWayAnalytics
    // objects, each built around what the provider returned.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCoreUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdCoreUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdCoreUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdCoreUserWayAnalytics(analytics);
  }
}
