/*
 * Builds an EtrainTicketsBduiProvider by pulling a BduiSolutionConfig, a BduiSolutionDependencies
 * and a BduiRepo from their providers and handing all three to the module's provideBduiProvider.
 * The factory caches no result, so each get() resolves all three providers again and calls the
 * module anew. Whether those inputs are shared between calls depends on the providers passed to
 * create or to the constructor.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

/**
 * Фабрика, предоставляющая {@link EtrainTicketsBduiProvider}.
 */
public final class BduiTicketsScreenModule_ProvideBduiProviderFactory implements Factory<EtrainTicketsBduiProvider> {
  private final BduiTicketsScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiTicketsScreenModule_ProvideBduiProviderFactory(BduiTicketsScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  public static BduiTicketsScreenModule_ProvideBduiProviderFactory create(
      BduiTicketsScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiTicketsScreenModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static EtrainTicketsBduiProvider provideBduiProvider(BduiTicketsScreenModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies,
      BduiRepo bduiRepo) {
    // This static method can be called without a factory instance. If the module method returns
    // null, checkNotNullFromProvides throws instead of letting null reach whatever asked for the
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo));
  }

  @Override
  public EtrainTicketsBduiProvider get() {
    // The providers are read in argument order (config, then dependencies, then repo) on every
    // call, so any work or side effects in those providers repeat each time get() runs.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }
}
