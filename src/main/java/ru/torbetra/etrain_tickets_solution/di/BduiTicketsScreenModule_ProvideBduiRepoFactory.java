/*
 * Supplies a BduiRepo from the module's provideBduiRepo, using a BduiSolutionConfig and a
 * BduiSolutionDependencies taken from the providers passed to create or to the constructor.
 * Nothing is cached: each get() resolves both providers and calls the module again. The result is
 * new each time unless the module or the providers reuse objects.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

/**
 * Фабрика, предоставляющая {@link BduiRepo}.
 */
public final class BduiTicketsScreenModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiTicketsScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiTicketsScreenModule_ProvideBduiRepoFactory(BduiTicketsScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  public static BduiTicketsScreenModule_ProvideBduiRepoFactory create(
      BduiTicketsScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiTicketsScreenModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiTicketsScreenModule instance,
      BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // If the module returns null, checkNotNullFromProvides throws, so callers of this static
    // method never receive a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }

  @Override
  public BduiRepo get() {
    // The config is fetched before the dependencies, matching the parameter order of
    // provideBduiRepo.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }
}
