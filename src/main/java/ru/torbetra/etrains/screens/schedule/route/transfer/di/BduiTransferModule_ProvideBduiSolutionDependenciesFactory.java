/*
 * Supplies BduiSolutionDependencies to Dagger by passing an Android Context and a BduiSolutionIO
 * to the module's provideBduiSolutionDependencies. get reads both Providers on each call, in that
 * order. The static helper throws a NullPointerException if the module returns null.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiTransferModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiTransferModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is the same BduiSolutionIO type that TransferViewModel receives. When the bound provider
   * returns one instance, the view model and these dependencies work with the same IO object.
   */
  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiTransferModule_ProvideBduiSolutionDependenciesFactory(BduiTransferModule module,
      Provider<Context> contextProvider, Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    return provideBduiSolutionDependencies(module, contextProvider.get(), bduiSolutionIOProvider.get());
  }

  public static BduiTransferModule_ProvideBduiSolutionDependenciesFactory create(
      BduiTransferModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiTransferModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(BduiTransferModule instance,
      Context context, BduiSolutionIO bduiSolutionIO) {
    // Both arguments are passed on as received, and the module alone decides what the dependency
    // set contains.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, bduiSolutionIO));
  }
}
