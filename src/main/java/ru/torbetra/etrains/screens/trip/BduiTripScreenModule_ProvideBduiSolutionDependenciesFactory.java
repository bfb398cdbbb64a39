/*
 * Builds BduiSolutionDependencies from an Android Context and a BduiSolutionIO by delegating to
 * BduiTripScreenModule. get() resolves the context, then the IO object, from their providers and
 * passes both to the static provideBduiSolutionDependencies, which calls the module and rejects a
 * null return with a NullPointerException.
 */
package ru.torbetra.etrains.screens.trip;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory implements Factory<BduiSolutionDependencies> {
  private final BduiTripScreenModule module;

  /**
   * Provider of the Context handed to the module; it is queried on each get(), before the IO
   * provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  public BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory(
      BduiTripScreenModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  public static BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory create(
      BduiTripScreenModule module, Provider<Context> contextProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory(module, contextProvider, bduiSolutionIOProvider);
  }

  /**
   * Callable directly with both values in hand, bypassing the providers.
   */
  public static BduiSolutionDependencies provideBduiSolutionDependencies(
      BduiTripScreenModule instance, Context context, BduiSolutionIO bduiSolutionIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiSolutionDependencies(context, bduiSolutionIO));
  }

  @Override
  public BduiSolutionDependencies get() {
    return provideBduiSolutionDependencies(module, contextProvider.get(), bduiSolutionIOProvider.get());
  }
}
