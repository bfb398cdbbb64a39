/*
 * Supplies BduiSolutionIO to Dagger from the module's no-argument provideBduiSolutionIO, so it has
 * no upstream Providers of its own. Its type is an input to BduiSolutionDependencies and
 * TransferViewModel.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiTransferModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiTransferModule module;

  public BduiTransferModule_ProvideBduiSolutionIOFactory(BduiTransferModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static BduiTransferModule_ProvideBduiSolutionIOFactory create(BduiTransferModule module) {
    return new BduiTransferModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiTransferModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
