/*
 * Yields a BduiSolutionIO from BduiTripScreenModule; the module method takes no inputs, so the
 * factory holds only the module. Each get() calls the module method again and throws a
 * NullPointerException if it returns null.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiTripScreenModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiTripScreenModule module;

  public BduiTripScreenModule_ProvideBduiSolutionIOFactory(BduiTripScreenModule module) {
    this.module = module;
  }

  public static BduiTripScreenModule_ProvideBduiSolutionIOFactory create(
      BduiTripScreenModule module) {
    return new BduiTripScreenModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiTripScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }
}
