/*
 * Creates EtrainTripBduiProvider objects from three providers: BDUI solution config, BDUI solution
 * dependencies and a BduiRepo. The constructor and create only store the providers, and nothing is
 * fetched until get. get pulls one value from each provider, in that order, and passes them to the
 * EtrainTripBduiProvider constructor through newInstance.
 */
package ru.torbetra.etrains.screens.trip.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class EtrainTripBduiProvider_Factory implements Factory<EtrainTripBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public EtrainTripBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public EtrainTripBduiProvider get() {
    // Makes a new EtrainTripBduiProvider on every call. Any caching must come from a wrapper
    // around this factory or from the providers it was given.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static EtrainTripBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new EtrainTripBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * This is static, so callers that already hold the three values can build the object without any
   * providers.
   */
  public static EtrainTripBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new EtrainTripBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
