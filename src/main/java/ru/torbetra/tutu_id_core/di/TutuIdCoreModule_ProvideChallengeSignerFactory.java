/*
 * Supplies a ChallengeSigner from the module's no-argument provideChallengeSigner. Each get() goes
 * through the static method to the module again, and a null result throws a NullPointerException
 * instead of being returned.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSigner;

public final class TutuIdCoreModule_ProvideChallengeSignerFactory implements Factory<ChallengeSigner> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideChallengeSignerFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public ChallengeSigner get() {
    return provideChallengeSigner(module);
  }

  public static TutuIdCoreModule_ProvideChallengeSignerFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideChallengeSignerFactory(module);
  }

  public static ChallengeSigner provideChallengeSigner(TutuIdCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallengeSigner());
  }
}
