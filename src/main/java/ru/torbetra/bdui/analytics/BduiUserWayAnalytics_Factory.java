/*
 * Supplies BduiUserWayAnalytics objects from two providers, one for Analytics and one for
 * BduiSolutionConfig. get() resolves both, Analytics first, and passes them by position to
 * newInstance, which calls the constructor. create gives the same result as the public
 * constructor.
 */
package ru.torbetra.bdui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class BduiUserWayAnalytics_Factory implements Factory<BduiUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  public BduiUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
  }

  @Override
  public BduiUserWayAnalytics get() {
    // Neither dependency is fetched before this runs, and each call yields a newly constructed
    // BduiUserWayAnalytics.
    return newInstance(analyticsProvider.get(), bduiSolutionConfigProvider.get());
  }

  public static BduiUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider) {
    return new BduiUserWayAnalytics_Factory(analyticsProvider, bduiSolutionConfigProvider);
  }

  public static BduiUserWayAnalytics newInstance(Analytics analytics,
      BduiSolutionConfig bduiSolutionConfig) {
    return new BduiUserWayAnalytics(analytics, bduiSolutionConfig);
  }
}
