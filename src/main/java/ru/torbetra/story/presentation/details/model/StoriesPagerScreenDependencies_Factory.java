/*
 * Assembles a StoriesPagerScreenDependencies bundle from eight providers: analytics, dispatchers,
 * the stories and CDP repositories, the feed-loading use case, the solution IO, the A/B campaign
 * manager and an Android Context. The static create method stores the providers. Each get call
 * then resolves all eight and hands them to newInstance, which calls the constructor directly.
 * newInstance can also be called with objects already in hand, bypassing the providers.
 */
package ru.torbetra.story.presentation.details.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.domain.repo.CdpRepository;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.solution.StoriesSolutionIO;

/**
 * Holds providers rather than values, so every get returns a fresh bundle made of whatever the
 * providers return at that moment.
 */
public final class StoriesPagerScreenDependencies_Factory implements Factory<StoriesPagerScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider;

  private final Provider<StoriesSolutionIO> solutionIOProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  /**
   * Which Context instance is supplied is decided by the provider passed to create, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CdpRepository> cdpRepositoryProvider;

  public StoriesPagerScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider, Provider<Context> contextProvider,
      Provider<CdpRepository> cdpRepositoryProvider) {
    // No null checks are made, so a null provider surfaces as a NullPointerException at the first
    // get, not at construction.
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.loadStoriesFeedUseCaseProvider = loadStoriesFeedUseCaseProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.contextProvider = contextProvider;
    this.cdpRepositoryProvider = cdpRepositoryProvider;
  }

  @Override
  public StoriesPagerScreenDependencies get() {
    // Providers are called in parameter order, analytics first and CDP repository last. If, say,
    // the use case provider throws, the solution IO, campaign manager, Context and CDP repository
    // providers are never invoked.
    return newInstance(analyticsProvider.get(), dispatchersProvider.get(), storiesRepositoryProvider.get(), loadStoriesFeedUseCaseProvider.get(), solutionIOProvider.get(), abCampaignsManagerProvider.get(), contextProvider.get(), cdpRepositoryProvider.get());
  }

  public static StoriesPagerScreenDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<LoadStoriesFeedUseCase> loadStoriesFeedUseCaseProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider, Provider<Context> contextProvider,
      Provider<CdpRepository> cdpRepositoryProvider) {
    return new StoriesPagerScreenDependencies_Factory(analyticsProvider, dispatchersProvider, storiesRepositoryProvider, loadStoriesFeedUseCaseProvider, solutionIOProvider, abCampaignsManagerProvider, contextProvider, cdpRepositoryProvider);
  }

  /**
   * All eight parameter types differ, so the compiler checks the positional hand-off to the
   * constructor. Reordering parameters on either side breaks the build rather than silently
   * swapping values.
   */
  public static StoriesPagerScreenDependencies newInstance(Analytics analytics,
      DispatchersProvider dispatchers, StoriesRepository storiesRepository,
      LoadStoriesFeedUseCase loadStoriesFeedUseCase, StoriesSolutionIO solutionIO,
      AbCampaignsManager abCampaignsManager, Context context, CdpRepository cdpRepository) {
    return new StoriesPagerScreenDependencies(analytics, dispatchers, storiesRepository, loadStoriesFeedUseCase, solutionIO, abCampaignsManager, context, cdpRepository);
  }
}
