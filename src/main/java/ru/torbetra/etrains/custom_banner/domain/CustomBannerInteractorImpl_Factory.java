/*
 * Builds CustomBannerInteractorImpl objects for Dagger. The factory stores three providers when it
 * is created, and each get() asks every provider for a value and passes the three results to the
 * CustomBannerInteractorImpl constructor through newInstance(). create() is the static way to wrap
 * the providers in a new factory. newInstance() can also be called directly with dependencies that
 * are already built. The factory keeps no state apart from the three final provider references, so
 * every get() returns a new interactor.
 */
package ru.torbetra.etrains.custom_banner.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerLocalStateRepo;
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerRepo;

public final class CustomBannerInteractorImpl_Factory implements Factory<CustomBannerInteractorImpl> {
  /**
   * Providers are stored rather than their values. The repository, the local-state repository and
   * the distance calculator are fetched only when get() runs, not when the factory is built.
   */
  private final Provider<CustomBannerRepo> customBannerRepoProvider;

  private final Provider<CustomBannerLocalStateRepo> customBannerLocalStateRepoProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  public CustomBannerInteractorImpl_Factory(Provider<CustomBannerRepo> customBannerRepoProvider,
      Provider<CustomBannerLocalStateRepo> customBannerLocalStateRepoProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.customBannerRepoProvider = customBannerRepoProvider;
    this.customBannerLocalStateRepoProvider = customBannerLocalStateRepoProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  @Override
  public CustomBannerInteractorImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // repository, local-state repository, then distance calculator.
    return newInstance(customBannerRepoProvider.get(), customBannerLocalStateRepoProvider.get(), distanceCalculatorProvider.get());
  }

  public static CustomBannerInteractorImpl_Factory create(
      Provider<CustomBannerRepo> customBannerRepoProvider,
      Provider<CustomBannerLocalStateRepo> customBannerLocalStateRepoProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new CustomBannerInteractorImpl_Factory(customBannerRepoProvider, customBannerLocalStateRepoProvider, distanceCalculatorProvider);
  }

  public static CustomBannerInteractorImpl newInstance(CustomBannerRepo customBannerRepo,
      CustomBannerLocalStateRepo customBannerLocalStateRepo,
      DistanceCalculator distanceCalculator) {
    return new CustomBannerInteractorImpl(customBannerRepo, customBannerLocalStateRepo, distanceCalculator);
  }
}
