/*
 * Produces the settings screen's BDUI provider through the module's provideBduiProvider method,
 * feeding it a solution config, solution dependencies and a BDUI repository resolved from
 * providers. It yields the same type as SettingsScreenBduiProvider_Factory, but it goes through
 * the module method and so also gets Dagger's null check on the result. Each get re-resolves all
 * three inputs and calls the module again; no instance is kept.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.etrains.screens.settings.page.SettingsScreenBduiProvider;

public final class BduiSettingsScreenPageModule_ProvideBduiProviderFactory implements Factory<SettingsScreenBduiProvider> {
  private final BduiSettingsScreenPageModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiSettingsScreenPageModule_ProvideBduiProviderFactory(
      BduiSettingsScreenPageModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public SettingsScreenBduiProvider get() {
    // Config is resolved before dependencies, and both before the repository. If the repository
    // comes from the repo factory in this package and these bindings are unscoped, that factory
    // resolves config and dependencies again, so one get builds each of them twice.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static BduiSettingsScreenPageModule_ProvideBduiProviderFactory create(
      BduiSettingsScreenPageModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiSettingsScreenPageModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static SettingsScreenBduiProvider provideBduiProvider(BduiSettingsScreenPageModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies,
      BduiRepo bduiRepo) {
    // Throws if the module returns null, instead of passing a null provider on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo));
  }
}
