/*
 * Builds the BduiSolutionConfig from the app Settings through
 * RouteSelectionBduiModule.provideBduiSolutionConfig. This config feeds both the repo factory and
 * the provider factory in this package. Each get() reads Settings afresh from its provider and
 * calls the module again.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.etrains.data.settings.Settings;

public final class RouteSelectionBduiModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final RouteSelectionBduiModule module;

  private final Provider<Settings> settingsProvider;

  public RouteSelectionBduiModule_ProvideBduiSolutionConfigFactory(RouteSelectionBduiModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BduiSolutionConfig get() {
    // Settings is fetched on every call, so any later change to what the provider returns shows up
    // in the next config.
    return provideBduiSolutionConfig(module, settingsProvider.get());
  }

  public static RouteSelectionBduiModule_ProvideBduiSolutionConfigFactory create(
      RouteSelectionBduiModule module, Provider<Settings> settingsProvider) {
    return new RouteSelectionBduiModule_ProvideBduiSolutionConfigFactory(module, settingsProvider);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(RouteSelectionBduiModule instance,
      Settings settings) {
    // Throws a NullPointerException if the module yields a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig(settings));
  }
}
