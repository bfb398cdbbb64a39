/*
 * Builds StoriesFeedViewModel instances from six providers: the feed-loading use case,
 * dispatchers, feed analytics, telemetry analytics, stories IO and the feed config. get resolves
 * every provider on each call and forwards the values to newInstance, which invokes the view model
 * constructor. Nothing is cached here. In DaggerStoriesFeedComponent this factory is wrapped in
 * DoubleCheck, and that wrapper is what limits the view model to one instance per component.
 */
package ru.torbetra.story.presentation.feed.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesFeedAnalytics;
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.solution.StoriesFeedConfig;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesFeedViewModel_Factory implements Factory<StoriesFeedViewModel> {
  private final Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Despite its name, this field holds the combined StoriesFeedAnalytics. The component fills it
   * with its storiesFeedAnalyticsProvider, which is built from AppMetrica analytics, UserWay
   * analytics and the config.
   */
  private final Provider<StoriesFeedAnalytics> analyticsProvider;

  /**
   * The component fills this from StoriesTelemetryAnalytics_Factory.create(). It is the only input
   * that comes from neither the dependencies nor the config.
   */
  private final Provider<StoriesTelemetryAnalytics> storyTelemetryProvider;

  private final Provider<StoriesSolutionIO> ioProvider;

  private final Provider<StoriesFeedConfig> storiesFeedConfigProvider;

  public StoriesFeedViewModel_Factory(
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesFeedAnalytics> analyticsProvider,
      Provider<StoriesTelemetryAnalytics> storyTelemetryProvider,
      Provider<StoriesSolutionIO> ioProvider,
      Provider<StoriesFeedConfig> storiesFeedConfigProvider) {
    this.loadStoriesFeedUseCaseProvider = loadStoriesFeedUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
    this.storyTelemetryProvider = storyTelemetryProvider;
    this.ioProvider = ioProvider;
    this.storiesFeedConfigProvider = storiesFeedConfigProvider;
  }

  /**
   * Each call resolves all six providers in field order and constructs a new view model. Callers
   * that need one shared instance must wrap this factory, as the component does with DoubleCheck.
   */
  @Override
  public StoriesFeedViewModel get() {
    return newInstance(loadStoriesFeedUseCaseProvider.get(), dispatchersProvider.get(), analyticsProvider.get(), storyTelemetryProvider.get(), ioProvider.get(), storiesFeedConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor. The parameter order is the one the component uses when
   * it passes its providers.
   */
  public static StoriesFeedViewModel_Factory create(
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesFeedAnalytics> analyticsProvider,
      Provider<StoriesTelemetryAnalytics> storyTelemetryProvider,
      Provider<StoriesSolutionIO> ioProvider,
      Provider<StoriesFeedConfig> storiesFeedConfigProvider) {
    return new StoriesFeedViewModel_Factory(loadStoriesFeedUseCaseProvider, dispatchersProvider, analyticsProvider, storyTelemetryProvider, ioProvider, storiesFeedConfigProvider);
  }

  /**
   * Direct construction path. Its parameter order mirrors the StoriesFeedViewModel constructor, so
   * if that constructor is reordered, this method and the call in get must be changed to match.
   */
  public static StoriesFeedViewModel newInstance(LoadStoriesFeedUseCase loadStoriesFeedUseCase,
      DispatchersProvider dispatchers, StoriesFeedAnalytics analytics,
      StoriesTelemetryAnalytics storyTelemetry, StoriesSolutionIO io,
      StoriesFeedConfig storiesFeedConfig) {
    return new StoriesFeedViewModel(loadStoriesFeedUseCase, dispatchers, analytics, storyTelemetry, io, storiesFeedConfig);
  }
}
