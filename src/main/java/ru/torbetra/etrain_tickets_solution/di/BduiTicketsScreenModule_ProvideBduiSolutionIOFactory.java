/*
 * Supplies a BduiSolutionIO straight from the module's no-argument provideBduiSolutionIO. It needs
 * no other providers, which makes it the starting point of the chain here: IO feeds the
 * dependencies, which then feed the repo and the provider.
 */
package ru.torbetra.etrain_tickets_solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

/**
 * Фабрика, предоставляющая {@link BduiSolutionIO}.
 */
public final class BduiTicketsScreenModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final BduiTicketsScreenModule module;

  public BduiTicketsScreenModule_ProvideBduiSolutionIOFactory(BduiTicketsScreenModule module) {
    this.module = module;
  }

  public static BduiTicketsScreenModule_ProvideBduiSolutionIOFactory create(
      BduiTicketsScreenModule module) {
    return new BduiTicketsScreenModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(BduiTicketsScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }

  @Override
  public BduiSolutionIO get() {
    // Calls the module on every get(), and checkNotNullFromProvides rejects a null result.
    return provideBduiSolutionIO(module);
  }
}
