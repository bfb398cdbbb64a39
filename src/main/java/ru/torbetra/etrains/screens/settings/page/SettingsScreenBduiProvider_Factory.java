/*
 * Creates a SettingsScreenBduiProvider by calling its constructor directly with a solution config,
 * solution dependencies and a repository taken from providers. Nothing is cached: each get builds
 * a new object from whatever the three providers return at that moment. Unlike the module-based
 * factories, it does no null check on the result, since a constructor cannot return null.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class SettingsScreenBduiProvider_Factory implements Factory<SettingsScreenBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public SettingsScreenBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public SettingsScreenBduiProvider get() {
    // The providers are asked in constructor-argument order: config, then dependencies, then
    // repository.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static SettingsScreenBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new SettingsScreenBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Takes values that are already resolved and passes them straight to the constructor, with no
   * null checks here.
   */
  public static SettingsScreenBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new SettingsScreenBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
