/*
 * Produces an EtrainTripBduiProvider through BduiTripScreenModule from three inputs: a
 * BduiSolutionConfig, BduiSolutionDependencies and a BduiRepo. get() resolves them in that order
 * from their providers and passes them to the static provideBduiProvider, which calls the module
 * and throws if it returns null. The module's provideBduiRepo, used by the repo factory, takes the
 * same config and dependencies types, so those two inputs feed this provider both directly and
 * through the repo.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider;

public final class BduiTripScreenModule_ProvideBduiProviderFactory implements Factory<EtrainTripBduiProvider> {
  /**
   * Module whose provideBduiProvider builds the result; shared by every get() of this factory.
   */
  private final BduiTripScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiTripScreenModule_ProvideBduiProviderFactory(BduiTripScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  public static BduiTripScreenModule_ProvideBduiProviderFactory create(BduiTripScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiTripScreenModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static EtrainTripBduiProvider provideBduiProvider(BduiTripScreenModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies,
      BduiRepo bduiRepo) {
    // A null from the module raises a NullPointerException here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo));
  }

  @Override
  public EtrainTripBduiProvider get() {
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }
}
