/*
 * Derives the BDUI solution config from the app's Settings. On each get it calls the module's
 * provideBduiSolutionConfig with whatever Settings the provider currently returns. This config is
 * an input to both the repository factory and the provider factory in this package.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.etrains.data.settings.Settings;

public final class BduiSettingsScreenPageModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiSettingsScreenPageModule module;

  private final Provider<Settings> settingsProvider;

  public BduiSettingsScreenPageModule_ProvideBduiSolutionConfigFactory(
      BduiSettingsScreenPageModule module, Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module, settingsProvider.get());
  }

  public static BduiSettingsScreenPageModule_ProvideBduiSolutionConfigFactory create(
      BduiSettingsScreenPageModule module, Provider<Settings> settingsProvider) {
    return new BduiSettingsScreenPageModule_ProvideBduiSolutionConfigFactory(module, settingsProvider);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiSettingsScreenPageModule instance,
      Settings settings) {
    // The module returning null is rejected with an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig(settings));
  }
}
