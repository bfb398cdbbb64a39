/*
 * Supplies an EtrainRouteSelectionBduiProvider to Dagger by calling
 * RouteSelectionBduiModule.provideBduiProvider. The constructor, or the equivalent static create,
 * stores the module and three providers. Each get() pulls a config, a dependencies object and a
 * repo from those providers and passes them, with the module, to the static provideBduiProvider.
 * The factory keeps no built instance, so every get() runs the module method again.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class RouteSelectionBduiModule_ProvideBduiProviderFactory implements Factory<EtrainRouteSelectionBduiProvider> {
  private final RouteSelectionBduiModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public RouteSelectionBduiModule_ProvideBduiProviderFactory(RouteSelectionBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public EtrainRouteSelectionBduiProvider get() {
    // Java evaluates arguments left to right, so the config provider is asked first, then the
    // dependencies provider, then the repo provider; any side effects of building them happen in
    // that order.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static RouteSelectionBduiModule_ProvideBduiProviderFactory create(
      RouteSelectionBduiModule module, Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new RouteSelectionBduiModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static EtrainRouteSelectionBduiProvider provideBduiProvider(
      RouteSelectionBduiModule instance, BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // successful call never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo));
  }
}
