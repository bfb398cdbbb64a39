/*
 * Produces a BduiSolutionConfig from a ThemeProvider by delegating to the module's
 * provideBduiSolutionConfig. The repo and provider factories in this package each take this config
 * as one of their inputs. Each get() reads the theme provider again, so every config is built from
 * whatever ThemeProvider that provider yields at that moment.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.etrain_foundation.ThemeProvider;

/**
 * Фабрика, предоставляющая {@link BduiSolutionConfig}.
 */
public final class BduiTicketsScreenModule_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  private final BduiTicketsScreenModule module;

  private final Provider<ThemeProvider> themeProvider;

  public BduiTicketsScreenModule_ProvideBduiSolutionConfigFactory(BduiTicketsScreenModule module,
      Provider<ThemeProvider> themeProvider) {
    this.module = module;
    this.themeProvider = themeProvider;
  }

  public static BduiTicketsScreenModule_ProvideBduiSolutionConfigFactory create(
      BduiTicketsScreenModule module, Provider<ThemeProvider> themeProvider) {
    return new BduiTicketsScreenModule_ProvideBduiSolutionConfigFactory(module, themeProvider);
  }

  public static BduiSolutionConfig provideBduiSolutionConfig(BduiTicketsScreenModule instance,
      ThemeProvider themeProvider) {
    // A null config from the module is rejected here with an exception and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionConfig(themeProvider));
  }

  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig(module, themeProvider.get());
  }
}
