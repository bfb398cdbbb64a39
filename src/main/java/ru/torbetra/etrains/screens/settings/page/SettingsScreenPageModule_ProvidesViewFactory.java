/*
 * Supplies the settings page view by asking the module for the view it was built with. get,
 * provideInstance and proxyProvidesView form a chain that ends in one null check.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsScreenPageModule_ProvidesViewFactory implements Factory<SettingsScreenPageContract.View> {
  private final SettingsScreenPageModule module;

  public SettingsScreenPageModule_ProvidesViewFactory(SettingsScreenPageModule module) {
    this.module = module;
  }

  @Override
  public SettingsScreenPageContract.View get() {
    return provideInstance(module);
  }

  public static SettingsScreenPageContract.View provideInstance(SettingsScreenPageModule module) {
    return proxyProvidesView(module);
  }

  public static SettingsScreenPageModule_ProvidesViewFactory create(SettingsScreenPageModule module) {
    return new SettingsScreenPageModule_ProvidesViewFactory(module);
  }

  public static SettingsScreenPageContract.View proxyProvidesView(SettingsScreenPageModule instance) {
    // A module created with a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
