/*
 * Supplies StoriesDetailsAnalytics objects to the Dagger graph by combining four providers: the
 * AppMetrica analytics, the user-way analytics, the funnel analytics and the story details config.
 * create() only stores the providers, and nothing is resolved until get(). get() asks each
 * provider for its value and forwards all four through newInstance to the constructor, so every
 * get() call builds a new analytics object.
 */
package ru.torbetra.story.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;
import ru.torbetra.story.solution.StoryDetailsConfig;

public final class StoriesDetailsAnalytics_Factory implements Factory<StoriesDetailsAnalytics> {
  private final Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider;

  /**
   * The config is resolved along with the analytics providers on every get(). A provider that
   * returns different configs over time therefore yields analytics objects with different configs.
   */
  private final Provider<StoryDetailsConfig> configProvider;

  public StoriesDetailsAnalytics_Factory(
      Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
      Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider,
      Provider<StoryDetailsConfig> configProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
    this.configProvider = configProvider;
  }

  public static StoriesDetailsAnalytics_Factory create(
      Provider<StoriesAppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<StoriesUserWayAnalytics> userWayAnalyticsProvider,
      Provider<StoriesFunnelAnalytics> funnelAnalyticsProvider,
      Provider<StoryDetailsConfig> configProvider) {
    return new StoriesDetailsAnalytics_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider, funnelAnalyticsProvider, configProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the fields. The four types all differ, so
   * a mismatched order fails to compile.
   */
  public static StoriesDetailsAnalytics newInstance(
      StoriesAppMetricaAnalytics appMetricaAnalytics, StoriesUserWayAnalytics userWayAnalytics,
      StoriesFunnelAnalytics funnelAnalytics, StoryDetailsConfig config) {
    return new StoriesDetailsAnalytics(appMetricaAnalytics, userWayAnalytics, funnelAnalytics, config);
  }

  @Override
  public StoriesDetailsAnalytics get() {
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get(), configProvider.get());
  }
}
