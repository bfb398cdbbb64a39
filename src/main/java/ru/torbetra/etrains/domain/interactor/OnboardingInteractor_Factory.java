/*
 * Dagger factory that builds an OnboardingInteractor from three providers. create() wraps the
 * providers, and get() pulls one value from each and passes them to newInstance(), which calls the
 * constructor. Nothing is cached here, so each get() asks every provider again and returns a new
 * interactor.
 */
package ru.torbetra.etrains.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.domain.repo.OnboardingStatusRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.solution.StoriesFeatureCore;

public final class OnboardingInteractor_Factory implements Factory<OnboardingInteractor> {
  private final Provider<OnboardingStatusRepo> onboardingStatusRepoProvider;

  private final Provider<StoriesFeatureCore.Api> storiesCoreApiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public OnboardingInteractor_Factory(Provider<OnboardingStatusRepo> onboardingStatusRepoProvider,
      Provider<StoriesFeatureCore.Api> storiesCoreApiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.onboardingStatusRepoProvider = onboardingStatusRepoProvider;
    this.storiesCoreApiProvider = storiesCoreApiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OnboardingInteractor get() {
    // Providers are read in constructor-argument order. Whether repeated get() calls share the
    // repo, the stories API or the dispatchers depends on how those providers are scoped, not on
    // this factory.
    return newInstance(onboardingStatusRepoProvider.get(), storiesCoreApiProvider.get(), dispatchersProvider.get());
  }

  public static OnboardingInteractor_Factory create(
      Provider<OnboardingStatusRepo> onboardingStatusRepoProvider,
      Provider<StoriesFeatureCore.Api> storiesCoreApiProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new OnboardingInteractor_Factory(onboardingStatusRepoProvider, storiesCoreApiProvider, dispatchersProvider);
  }

  /**
   * Static, so callers that already hold resolved dependencies can build the interactor without
   * going through the providers.
   */
  public static OnboardingInteractor newInstance(OnboardingStatusRepo onboardingStatusRepo,
      StoriesFeatureCore.Api storiesCoreApi, DispatchersProvider dispatchersProvider) {
    return new OnboardingInteractor(onboardingStatusRepo, storiesCoreApi, dispatchersProvider);
  }
}
