/*
 * Builds the BDUI solution dependencies from an Android Context and a BDUI solution IO, both taken
 * from providers, through the module's provideBduiSolutionDependencies. The IO arrives through its
 * own provider. The IO placed in these dependencies and the one handed to the page presenter are
 * the same object only if the component shares that binding.
 */
package ru.torbetra.etrains.screens.settings.page.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiSettingsScreenPageModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiSettingsScreenPageModule module;

  /**
   * Which Context arrives here is decided by the component's binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiSettingsScreenPageModule_ProvideBduiSolutionDependenciesFactory(
      BduiSettingsScreenPageModule module,
      Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // The Context is resolved before the IO, and the module is called only after both succeed.
    return provideBduiSolutionDependencies(module, contextProvider.get(), bduiSolutionIOProvider.get());
  }

  public static BduiSettingsScreenPageModule_ProvideBduiSolutionDependenciesFactory create(
      BduiSettingsScreenPageModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiSettingsScreenPageModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiSettingsScreenPageModule instance, Context context, BduiSolutionIO bduiSolutionIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, bduiSolutionIO));
  }
}
