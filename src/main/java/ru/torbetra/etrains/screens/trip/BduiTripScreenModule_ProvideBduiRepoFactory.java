/*
 * Supplies a BduiRepo by calling BduiTripScreenModule.provideBduiRepo with a BduiSolutionConfig
 * and BduiSolutionDependencies taken from providers. get() resolves the config first, then the
 * dependencies, and the static provideBduiRepo wraps the module call in a null check. Each get()
 * invokes the module anew, so whether one repo is shared depends on how callers wrap this factory.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiTripScreenModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiTripScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiTripScreenModule_ProvideBduiRepoFactory(BduiTripScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  public static BduiTripScreenModule_ProvideBduiRepoFactory create(BduiTripScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiTripScreenModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  /**
   * Static form for callers with both inputs ready; throws a NullPointerException if the module
   * returns null.
   */
  public static BduiRepo provideBduiRepo(BduiTripScreenModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }

  @Override
  public BduiRepo get() {
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }
}
