/*
 * Produces BduiSolutionDependencies from an Android Context and a BduiSolutionIO through
 * RouteSelectionBduiModule.provideBduiSolutionDependencies. The BduiSolutionIO comes from its own
 * factory in this package, and the result goes to both the repo factory and the provider factory.
 * get() asks both providers on every call and keeps nothing.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class RouteSelectionBduiModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final RouteSelectionBduiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public RouteSelectionBduiModule_ProvideBduiSolutionDependenciesFactory(
      RouteSelectionBduiModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public BduiSolutionDependencies get() {
    // The context provider is asked before the IO provider, following Java's left-to-right
    // argument evaluation.
    return provideBduiSolutionDependencies(module, contextProvider.get(), bduiSolutionIOProvider.get());
  }

  public static RouteSelectionBduiModule_ProvideBduiSolutionDependenciesFactory create(
      RouteSelectionBduiModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new RouteSelectionBduiModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      RouteSelectionBduiModule instance, Context context, BduiSolutionIO bduiSolutionIO) {
    // The static form lets a caller that already holds a Context and a BduiSolutionIO build the
    // dependencies directly; a null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, bduiSolutionIO));
  }
}
