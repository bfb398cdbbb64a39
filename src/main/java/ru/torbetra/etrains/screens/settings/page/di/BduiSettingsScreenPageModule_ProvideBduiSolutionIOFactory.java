/*
 * Hands out the BDUI solution IO by calling the module's no-argument provideBduiSolutionIO on
 * every get. Any reuse of one IO therefore depends on the module or the component, not this class.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiSettingsScreenPageModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiSettingsScreenPageModule module;

  public BduiSettingsScreenPageModule_ProvideBduiSolutionIOFactory(
      BduiSettingsScreenPageModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static BduiSettingsScreenPageModule_ProvideBduiSolutionIOFactory create(
      BduiSettingsScreenPageModule module) {
    return new BduiSettingsScreenPageModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiSettingsScreenPageModule instance) {
    // Rejects a null IO with an exception instead of passing it on to the dependencies or the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
