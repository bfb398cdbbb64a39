/*
 * Supplies BduiSolutionConfig to Dagger by handing a ThemeProvider to the module's
 * provideBduiSolutionConfig. Each get reads the theme provider once and returns whatever the
 * module builds, failing with a NullPointerException instead of returning null.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.etrain_foundation.ThemeProvider;

public final class BduiTransferModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiTransferModule module;

  private final Provider<ThemeProvider> themeProvider;

  public BduiTransferModule_ProvideBduiSolutionConfigFactory(BduiTransferModule module,
      Provider<ThemeProvider> themeProvider) {
    this.module = module;
    this.themeProvider = themeProvider;
  }

  @Override
  public BduiSolutionConfig get() {
    // The config depends only on the theme, so it is the one BDUI input here that needs nothing
    // from Context or BduiSolutionIO.
    return provideBduiSolutionConfig(module, themeProvider.get());
  }

  public static BduiTransferModule_ProvideBduiSolutionConfigFactory create(
      BduiTransferModule module, Provider<ThemeProvider> themeProvider) {
    return new BduiTransferModule_ProvideBduiSolutionConfigFactory(module, themeProvider);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiTransferModule instance,
      ThemeProvider themeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig(themeProvider));
  }
}
