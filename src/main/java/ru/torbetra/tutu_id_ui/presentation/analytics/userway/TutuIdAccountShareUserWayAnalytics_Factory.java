/*
 * Gives Dagger a way to build TutuIdAccountShareUserWayAnalytics, drawing its single Analytics
 * argument from a provider on each request.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdAccountShareUserWayAnalytics_Factory implements Factory<TutuIdAccountShareUserWayAnalytics> {
  /**
   * It stays unqueried until get(), so constructing or creating this factory resolves no
   * Analytics.
   */
  private final Provider<Analytics> analyticsProvider;

  public TutuIdAccountShareUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdAccountShareUserWayAnalytics get() {
    // Builds a new object per call by delegating to newInstance, so both construction paths stay
    // identical.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdAccountShareUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdAccountShareUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdAccountShareUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdAccountShareUserWayAnalytics(analytics);
  }
}
