/*
 * Hands Dagger a ServerProvider by forwarding to the module's provideServerProvider, needing no
 * dependency besides the module itself. No result is cached; each get() calls the module again.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.ServerProvider;

public final class TutuIdSolutionModule_ProvideServerProviderFactory implements Factory<ServerProvider> {
  private final TutuIdSolutionModule module;

  public TutuIdSolutionModule_ProvideServerProviderFactory(TutuIdSolutionModule module) {
    this.module = module;
  }

  @Override
  public ServerProvider get() {
    return provideServerProvider(module);
  }

  public static TutuIdSolutionModule_ProvideServerProviderFactory create(
      TutuIdSolutionModule module) {
    return new TutuIdSolutionModule_ProvideServerProviderFactory(module);
  }

  public static ServerProvider provideServerProvider(TutuIdSolutionModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServerProvider());
  }
}
