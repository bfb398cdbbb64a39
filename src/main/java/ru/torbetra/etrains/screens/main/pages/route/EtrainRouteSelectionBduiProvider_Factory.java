/*
 * Creates EtrainRouteSelectionBduiProvider from providers of its config, dependencies and repo.
 * create() only stores the three providers, get() resolves them in order and passes the values to
 * newInstance, and newInstance lets callers construct directly from ready values. Nothing is
 * cached here, so every get() builds a new object unless the caller wraps this factory in
 * DoubleCheck.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class EtrainRouteSelectionBduiProvider_Factory implements Factory<EtrainRouteSelectionBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public EtrainRouteSelectionBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  /**
   * The providers are resolved in constructor-argument order: config, then dependencies, then
   * repo. Any caching of those values depends on how the providers themselves were built.
   */
  @Override
  public EtrainRouteSelectionBduiProvider get() {
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static EtrainRouteSelectionBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new EtrainRouteSelectionBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Plain constructor call with no null checks, so it passes through whatever values it receives.
   */
  public static EtrainRouteSelectionBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new EtrainRouteSelectionBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
