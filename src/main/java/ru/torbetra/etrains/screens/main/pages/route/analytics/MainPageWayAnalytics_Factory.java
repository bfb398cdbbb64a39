/*
 * Creates MainPageWayAnalytics around a shared Analytics instance. get() asks the single provider
 * for its value and passes it to newInstance(), which constructs a new MainPageWayAnalytics each
 * time.
 */
package ru.torbetra.etrains.screens.main.pages.route.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class MainPageWayAnalytics_Factory implements Factory<MainPageWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public MainPageWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainPageWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MainPageWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MainPageWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold an Analytics object. get() uses the
   * same path.
   */
  public static MainPageWayAnalytics newInstance(Analytics analytics) {
    return new MainPageWayAnalytics(analytics);
  }
}
