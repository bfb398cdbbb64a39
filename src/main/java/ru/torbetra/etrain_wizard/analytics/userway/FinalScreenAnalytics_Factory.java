/*
 * Builds FinalScreenAnalytics objects for Dagger: create wraps a provider of
 * FinalScreenUserWayAnalytics, and each get call pulls one dependency from it and passes it to
 * newInstance, which calls the constructor.
 */
package ru.torbetra.etrain_wizard.analytics.userway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinalScreenAnalytics_Factory implements Factory<FinalScreenAnalytics> {
  private final Provider<FinalScreenUserWayAnalytics> userWayAnalyticsProvider;

  public FinalScreenAnalytics_Factory(
      Provider<FinalScreenUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  public static FinalScreenAnalytics_Factory create(
      Provider<FinalScreenUserWayAnalytics> userWayAnalyticsProvider) {
    return new FinalScreenAnalytics_Factory(userWayAnalyticsProvider);
  }

  public static FinalScreenAnalytics newInstance(
      FinalScreenUserWayAnalytics userWayAnalytics) {
    return new FinalScreenAnalytics(userWayAnalytics);
  }

  @Override
  public FinalScreenAnalytics get() {
    // Each call builds a new object; the provider decides whether the argument is shared.
    return newInstance(userWayAnalyticsProvider.get());
  }
}
