/*
 * Hands Dagger a DispatchersProvider by forwarding to the module's provideDispatchersProvider. The
 * held module is the only state, and get() asks it anew on every call, so no instance is cached
 * here.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class TutuIdSolutionModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  private final TutuIdSolutionModule module;

  public TutuIdSolutionModule_ProvideDispatchersProviderFactory(TutuIdSolutionModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider(module);
  }

  public static TutuIdSolutionModule_ProvideDispatchersProviderFactory create(
      TutuIdSolutionModule module) {
    return new TutuIdSolutionModule_ProvideDispatchersProviderFactory(module);
  }

  /**
   * Static entry usable without a factory object; a null from the module throws a
   * NullPointerException here instead of being injected.
   */
  public static DispatchersProvider provideDispatchersProvider(TutuIdSolutionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchersProvider());
  }
}
