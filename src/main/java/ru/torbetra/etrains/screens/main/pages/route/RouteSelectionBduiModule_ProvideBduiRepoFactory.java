/*
 * Supplies the BduiRepo that the provider factory above consumes, built by
 * RouteSelectionBduiModule.provideBduiRepo from a BduiSolutionConfig and a
 * BduiSolutionDependencies. get() pulls both values from the stored providers on every call and
 * hands them to the static provideBduiRepo, which also serves callers that already hold the
 * arguments. Nothing is cached here, so two get() calls invoke the module twice.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class RouteSelectionBduiModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final RouteSelectionBduiModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public RouteSelectionBduiModule_ProvideBduiRepoFactory(RouteSelectionBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // The config is obtained before the dependencies because of Java's left-to-right argument
    // order.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static RouteSelectionBduiModule_ProvideBduiRepoFactory create(
      RouteSelectionBduiModule module, Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new RouteSelectionBduiModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(RouteSelectionBduiModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // A null from the module becomes a NullPointerException here rather than reaching the consumer
    // of the repo.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
