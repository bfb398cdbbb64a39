/*
 * Hands Dagger a StandProvider by forwarding to the module's provideStandProvider, with the module
 * as the only state held. Each get() calls the module again rather than reusing an earlier result.
 */
package ru.torbetra.etrains.screens.tutuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.StandProvider;

public final class TutuIdSolutionModule_ProvideStandProviderFactory implements Factory<StandProvider> {
  private final TutuIdSolutionModule module;

  public TutuIdSolutionModule_ProvideStandProviderFactory(TutuIdSolutionModule module) {
    this.module = module;
  }

  @Override
  public StandProvider get() {
    return provideStandProvider(module);
  }

  public static TutuIdSolutionModule_ProvideStandProviderFactory create(
      TutuIdSolutionModule module) {
    return new TutuIdSolutionModule_ProvideStandProviderFactory(module);
  }

  public static StandProvider provideStandProvider(TutuIdSolutionModule instance) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStandProvider());
  }
}
