/*
 * Supplies the settings page view from SettingsScreenPageModule.providesView and rejects a null
 * result with NullPointerException. get() calls the module every time, so any sharing comes from
 * the caller, such as the DoubleCheck wrapper in the page component.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.screens.settings.page.SettingsScreenPageContract;

public final class SettingsScreenPageModule_ProvidesViewFactory implements Factory<SettingsScreenPageContract.View> {
  private final SettingsScreenPageModule module;

  public SettingsScreenPageModule_ProvidesViewFactory(SettingsScreenPageModule module) {
    this.module = module;
  }

  @Override
  public SettingsScreenPageContract.View get() {
    return providesView(module);
  }

  public static SettingsScreenPageModule_ProvidesViewFactory create(
      SettingsScreenPageModule module) {
    return new SettingsScreenPageModule_ProvidesViewFactory(module);
  }

  public static SettingsScreenPageContract.View providesView(SettingsScreenPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
