/*
 * Wraps SettingsScreenModule.providesView so the view can be reached through a Factory instance or
 * through the static helper. Each get() calls the module again, and nothing is cached.
 */
package ru.torbetra.etrains.screens.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsScreenModule_ProvidesViewFactory implements Factory<SettingsScreenContract.View> {
  private final SettingsScreenModule module;

  public SettingsScreenModule_ProvidesViewFactory(SettingsScreenModule module) {
    this.module = module;
  }

  @Override
  public SettingsScreenContract.View get() {
    return providesView(module);
  }

  public static SettingsScreenModule_ProvidesViewFactory create(SettingsScreenModule module) {
    return new SettingsScreenModule_ProvidesViewFactory(module);
  }

  public static SettingsScreenContract.View providesView(SettingsScreenModule instance) {
    // A null from the module raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
