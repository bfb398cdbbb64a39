/*
 * Creates CustomBannerInteractorImpl instances from three providers: the banner repository, the
 * local state repository and the distance calculator. create() stores the providers. get() asks
 * each one for a value and passes the three values to newInstance(), which calls the constructor
 * in that argument order.
 */
package ru.torbetra.custom_banner.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.custom_banner.domain.repo.CustomBannerLocalStateRepo;
import ru.torbetra.custom_banner.domain.repo.CustomBannerRepo;

public final class CustomBannerInteractorImpl_Factory implements Factory<CustomBannerInteractorImpl> {
  /**
   * Providers are stored unresolved and read only when get() runs, so wiring and object creation
   * happen at different times.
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
    // Nothing is cached here, so every get() builds a new interactor; the component wraps this
    // factory in DoubleCheck to keep a single one.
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
    // Being static, this lets an interactor be built from ready values without any providers.
    return new CustomBannerInteractorImpl(customBannerRepo, customBannerLocalStateRepo, distanceCalculator);
  }
}
