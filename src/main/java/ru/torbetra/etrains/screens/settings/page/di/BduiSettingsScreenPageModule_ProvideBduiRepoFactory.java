/*
 * Obtains the BDUI repository from the module's provideBduiRepo method, passing it a solution
 * config and solution dependencies fetched from providers. Each get repeats the lookup and the
 * module call, so this class holds no repository of its own. The same config and dependency types
 * also feed the BDUI provider factory, so both objects are built from the same kinds of input.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiSettingsScreenPageModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiSettingsScreenPageModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiSettingsScreenPageModule_ProvideBduiRepoFactory(
      BduiSettingsScreenPageModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Config is fetched first, then dependencies; if either provider throws, the module is never
    // called.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static BduiSettingsScreenPageModule_ProvideBduiRepoFactory create(
      BduiSettingsScreenPageModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiSettingsScreenPageModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiSettingsScreenPageModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // A null repository from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
