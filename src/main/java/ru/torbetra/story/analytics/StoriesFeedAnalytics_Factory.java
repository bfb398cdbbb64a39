/*
 * Supplies StoriesFeedAnalytics objects to the Dagger graph from three providers: AppMetrica
 * analytics, user-way analytics and the stories feed config. get() resolves each provider once per
 * call and forwards the values through newInstance to the constructor, producing a new analytics
 * object every time.
 */
package ru.torbetra.story.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;
import ru.torbetra.story.solution.StoriesFeedConfig;

public final class StoriesFeedAnalytics_Factory implements Factory<StoriesFeedAnalytics> {
  private final Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<StoriesFeedConfig> storiesFeedConfigProvider;

  public StoriesFeedAnalytics_Factory(
      Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
      Provider<StoriesFeedConfig> storiesFeedConfigProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.storiesFeedConfigProvider = storiesFeedConfigProvider;
  }

  /**
   * Only wraps the providers. No value is requested from them until get() runs.
   */
  public static StoriesFeedAnalytics_Factory create(
      Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
      Provider<StoriesFeedConfig> storiesFeedConfigProvider) {
    return new StoriesFeedAnalytics_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider, storiesFeedConfigProvider);
  }

  /**
   * Builds from values that are already resolved, for callers that create the object outside the
   * graph.
   */
  public static StoriesFeedAnalytics newInstance(
      StoriesAppMetricaAnalytics appMetricaAnalytics, StoriesUserWayAnalytics userWayAnalytics,
      StoriesFeedConfig storiesFeedConfig) {
    return new StoriesFeedAnalytics(appMetricaAnalytics, userWayAnalytics, storiesFeedConfig);
  }

  @Override
  public StoriesFeedAnalytics get() {
    // Providers are queried in the order AppMetrica, user-way, feed config, matching the
    // constructor's parameter order.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get(), storiesFeedConfigProvider.get());
  }
}
