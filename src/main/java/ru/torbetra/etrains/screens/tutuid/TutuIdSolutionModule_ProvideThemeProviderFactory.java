/*
 * Builds a ThemeProvider from Settings by passing them to the module's provideThemeProvider.
 * Settings are fetched from their Provider on each get(), at request time rather than at
 * construction, so the factory holds only that Provider and never a Settings object.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.foundation.solution.provider.ThemeProvider;

public final class TutuIdSolutionModule_ProvideThemeProviderFactory implements Factory<ThemeProvider> {
  private final TutuIdSolutionModule module;

  private final Provider<Settings> settingsProvider;

  public TutuIdSolutionModule_ProvideThemeProviderFactory(TutuIdSolutionModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ThemeProvider get() {
    // Settings are resolved before the module call, so a failure inside that Provider surfaces
    // before provideThemeProvider runs.
    return provideThemeProvider(module, settingsProvider.get());
  }

  public static TutuIdSolutionModule_ProvideThemeProviderFactory create(
      TutuIdSolutionModule module, Provider<Settings> settingsProvider) {
    return new TutuIdSolutionModule_ProvideThemeProviderFactory(module, settingsProvider);
  }

  public static ThemeProvider provideThemeProvider(TutuIdSolutionModule instance,
      Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeProvider(settings));
  }
}
