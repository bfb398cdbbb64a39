/*
 * Builds EtrainTicketsBduiProvider objects for Dagger. The three providers given at construction
 * are stored, and each get() pulls one config, one dependencies object and one repo from them,
 * then passes them to the EtrainTicketsBduiProvider constructor through newInstance. Nothing is
 * cached here, so every get() call yields a new EtrainTicketsBduiProvider and asks each upstream
 * provider again.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class EtrainTicketsBduiProvider_Factory implements Factory<EtrainTicketsBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  /**
   * Keeps the providers rather than their values, so nothing upstream is built until get() runs.
   */
  public EtrainTicketsBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public EtrainTicketsBduiProvider get() {
    // Java evaluates arguments left to right, so the config provider is asked first and the repo
    // provider last.
    return newInstance(
        bduiSolutionConfigProvider.get(),
        bduiSolutionDependenciesProvider.get(),
        bduiRepoProvider.get());
  }

  public static EtrainTicketsBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new EtrainTicketsBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Static so a caller that already holds the three values can build the object without wrapping
   * them in providers.
   */
  public static EtrainTicketsBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new EtrainTicketsBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
