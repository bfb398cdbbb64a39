/*
 * Builds EtrainTransferBduiProvider objects for Dagger by calling its constructor with a config, a
 * set of dependencies and a repository. Dagger hands the three Providers to create. Each get call
 * pulls fresh values from them and passes them to newInstance, which holds the single constructor
 * call. newInstance can also be called directly when the three values are already in hand.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class EtrainTransferBduiProvider_Factory implements Factory<EtrainTransferBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public EtrainTransferBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public EtrainTransferBduiProvider get() {
    // Each call asks all three providers again and builds a new object, so any reuse of instances
    // comes only from what the supplied providers return.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static EtrainTransferBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new EtrainTransferBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static EtrainTransferBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new EtrainTransferBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
