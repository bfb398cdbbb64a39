/*
 * Builds AppConfigAnalytics objects for Dagger from an Analytics provider. Each get() call makes a
 * fresh instance, and any sharing depends on how the injected provider is scoped.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class AppConfigAnalytics_Factory implements Factory<AppConfigAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public AppConfigAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppConfigAnalytics get() {
    // The provider is asked again on each call, so nothing is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static AppConfigAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new AppConfigAnalytics_Factory(analyticsProvider);
  }

  public static AppConfigAnalytics newInstance(Analytics analytics) {
    return new AppConfigAnalytics(analytics);
  }
}
