/*
 * Supplies ThemeProvider by passing a Settings from its provider to
 * WizardExternalModule.provideThemeProvider. get() delegates to the static provideThemeProvider,
 * which throws NullPointerException if the module returns null.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrains.data.settings.Settings;

public final class WizardExternalModule_ProvideThemeProviderFactory implements Factory<ThemeProvider> {
  private final WizardExternalModule module;

  private final Provider<Settings> settingsProvider;

  public WizardExternalModule_ProvideThemeProviderFactory(WizardExternalModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ThemeProvider get() {
    // Settings is the type SettingsModule_ProvideSettingsFactory produces, so resolving it here
    // may in turn pull a BaseSettings and SharedPreferences. It is fetched again on every call.
    return provideThemeProvider(module, settingsProvider.get());
  }

  public static WizardExternalModule_ProvideThemeProviderFactory create(
      WizardExternalModule module, Provider<Settings> settingsProvider) {
    return new WizardExternalModule_ProvideThemeProviderFactory(module, settingsProvider);
  }

  public static ThemeProvider provideThemeProvider(WizardExternalModule instance,
      Settings settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeProvider(settings));
  }
}
