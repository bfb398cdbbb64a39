/*
 * Supplies StoriesAppMetricaAnalytics objects to Dagger. The factory holds an Analytics provider,
 * and each get() pulls an Analytics from it and hands that to the constructor through newInstance.
 */
package ru.torbetra.story.analytics.appmetrica;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class StoriesAppMetricaAnalytics_Factory implements Factory<StoriesAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public StoriesAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StoriesAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new StoriesAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static StoriesAppMetricaAnalytics newInstance(Analytics analytics) {
    return new StoriesAppMetricaAnalytics(analytics);
  }

  @Override
  public StoriesAppMetricaAnalytics get() {
    // The provider is queried on every call, so whether instances share one Analytics depends on
    // how that provider is bound.
    return newInstance(analyticsProvider.get());
  }
}
