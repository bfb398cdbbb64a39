/*
 * Assembles BduiSolutionDependencies by passing an Android Context and a BduiSolutionIO to the
 * module's provideBduiSolutionDependencies. The result is one of the two inputs, alongside the
 * config, that the repo and provider factories in this package consume. Each get() fetches a
 * Context and an IO object anew and calls the module again. Between calls the factory keeps only
 * the module and the two providers.
 */
package ru.torbetra.etrain_tickets_solution.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;

/**
 * Фабрика, предоставляющая {@link BduiSolutionDependencies}.
 */
public final class BduiTicketsScreenModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiTicketsScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiTicketsScreenModule_ProvideBduiSolutionDependenciesFactory(
      BduiTicketsScreenModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  public static BduiTicketsScreenModule_ProvideBduiSolutionDependenciesFactory create(
      BduiTicketsScreenModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiTicketsScreenModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, bduiSolutionIOProvider);
  }

  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiTicketsScreenModule instance, Context context, BduiSolutionIO bduiSolutionIO) {
    // A null result from the module is rejected with an exception and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, bduiSolutionIO));
  }

  @Override
  public BduiSolutionDependencies get() {
    return provideBduiSolutionDependencies(module, contextProvider.get(), bduiSolutionIOProvider.get());
  }
}
