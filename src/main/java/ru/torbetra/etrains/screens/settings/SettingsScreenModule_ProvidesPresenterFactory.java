/*
 * Supplies the settings screen's presenter by passing a Settings object to
 * SettingsScreenModule.providesPresenter. get() pulls a Settings from the stored provider on every
 * call, so each call yields a new module result. Callers that already hold a Settings can use the
 * static providesPresenter and skip the provider, as the settings component does.
 */
package ru.torbetra.etrains.screens.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.settings.Settings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsScreenModule_ProvidesPresenterFactory implements Factory<SettingsScreenContract.Presenter> {
  private final SettingsScreenModule module;

  private final Provider<Settings> settingsProvider;

  public SettingsScreenModule_ProvidesPresenterFactory(SettingsScreenModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SettingsScreenContract.Presenter get() {
    return providesPresenter(module, settingsProvider.get());
  }

  public static SettingsScreenModule_ProvidesPresenterFactory create(SettingsScreenModule module,
      Provider<Settings> settingsProvider) {
    return new SettingsScreenModule_ProvidesPresenterFactory(module, settingsProvider);
  }

  public static SettingsScreenContract.Presenter providesPresenter(SettingsScreenModule instance,
      Settings settings) {
    // Throws if the module method returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(settings));
  }
}
