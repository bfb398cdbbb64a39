/*
 * Creates StoriesPagerViewModel instances from nine providers: the stories repository, the
 * feed-loading use case, the story details config, dispatchers, the solution IO, details and
 * telemetry analytics, the CDP delegate and the A/B campaign manager. create captures the
 * providers, and get resolves one value from each in parameter order and passes them to
 * newInstance, which calls the view model constructor. Each get yields a new view model. Whether
 * its dependencies are shared with other view models depends on how the providers are scoped.
 */
package ru.torbetra.story.presentation.details.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesDetailsAnalytics;
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.solution.StoriesSolutionIO;
import ru.torbetra.story.solution.StoryDetailsConfig;

public final class StoriesPagerViewModel_Factory implements Factory<StoriesPagerViewModel> {
  private final Provider<StoriesRepository> repositoryProvider;

  private final Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider;

  /**
   * The config is pulled per get call, so each view model receives whatever StoryDetailsConfig the
   * provider returns at creation time.
   */
  private final Provider<StoryDetailsConfig> configProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StoriesSolutionIO> solutionIOProvider;

  private final Provider<StoriesDetailsAnalytics> analyticsProvider;

  private final Provider<StoriesTelemetryAnalytics> storiesTelemetryProvider;

  /**
   * The delegate is requested by its StoriesPagerCdpDelegate type, so which implementation arrives
   * is fixed by the provider given to create.
   */
  private final Provider<StoriesPagerCdpDelegate> cdpDelegateProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  public StoriesPagerViewModel_Factory(Provider<StoriesRepository> repositoryProvider,
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider,
      Provider<StoryDetailsConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesDetailsAnalytics> analyticsProvider,
      Provider<StoriesTelemetryAnalytics> storiesTelemetryProvider,
      Provider<StoriesPagerCdpDelegate> cdpDelegateProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    // Fields are only assigned here, so a null provider is not detected until get dereferences it.
    this.repositoryProvider = repositoryProvider;
    this.loadStoriesFeedUseCaseProvider = loadStoriesFeedUseCaseProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.storiesTelemetryProvider = storiesTelemetryProvider;
    this.cdpDelegateProvider = cdpDelegateProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public StoriesPagerViewModel get() {
    // If any provider throws, the exception propagates out of get and no view model is built.
    // Providers after the failing one are not called, since arguments are evaluated left to right.
    return newInstance(repositoryProvider.get(), loadStoriesFeedUseCaseProvider.get(), configProvider.get(), dispatchersProvider.get(), solutionIOProvider.get(), analyticsProvider.get(), storiesTelemetryProvider.get(), cdpDelegateProvider.get(), abCampaignsManagerProvider.get());
  }

  public static StoriesPagerViewModel_Factory create(Provider<StoriesRepository> repositoryProvider,
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider,
      Provider<StoryDetailsConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesDetailsAnalytics> analyticsProvider,
      Provider<StoriesTelemetryAnalytics> storiesTelemetryProvider,
      Provider<StoriesPagerCdpDelegate> cdpDelegateProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider) {
    return new StoriesPagerViewModel_Factory(repositoryProvider, loadStoriesFeedUseCaseProvider, configProvider, dispatchersProvider, solutionIOProvider, analyticsProvider, storiesTelemetryProvider, cdpDelegateProvider, abCampaignsManagerProvider);
  }

  /**
   * newInstance skips the providers entirely. Callers can construct the view model from objects
   * already in hand, using the same argument order as the constructor.
   */
  public static StoriesPagerViewModel newInstance(StoriesRepository repository,
      LoadStoriesFeedUseCase loadStoriesFeedUseCase, StoryDetailsConfig config,
      DispatchersProvider dispatchers, StoriesSolutionIO solutionIO,
      StoriesDetailsAnalytics analytics, StoriesTelemetryAnalytics storiesTelemetry,
      StoriesPagerCdpDelegate cdpDelegate, AbCampaignsManager abCampaignsManager) {
    return new StoriesPagerViewModel(repository, loadStoriesFeedUseCase, config, dispatchers, solutionIO, analytics, storiesTelemetry, cdpDelegate, abCampaignsManager);
  }
}
