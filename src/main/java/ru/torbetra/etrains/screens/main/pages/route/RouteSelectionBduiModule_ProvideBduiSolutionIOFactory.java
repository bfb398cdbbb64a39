/*
 * Exposes RouteSelectionBduiModule.provideBduiSolutionIO as a Dagger Factory with no inputs
 * besides the module. Its output is used both by the dependencies factory and, directly, by the
 * presenter factory.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class RouteSelectionBduiModule_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  private final RouteSelectionBduiModule module;

  public RouteSelectionBduiModule_ProvideBduiSolutionIOFactory(RouteSelectionBduiModule module) {
    this.module = module;
  }

  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO(module);
  }

  public static RouteSelectionBduiModule_ProvideBduiSolutionIOFactory create(
      RouteSelectionBduiModule module) {
    return new RouteSelectionBduiModule_ProvideBduiSolutionIOFactory(module);
  }

  public static BduiSolutionIO provideBduiSolutionIO(RouteSelectionBduiModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionIO());
  }
}
