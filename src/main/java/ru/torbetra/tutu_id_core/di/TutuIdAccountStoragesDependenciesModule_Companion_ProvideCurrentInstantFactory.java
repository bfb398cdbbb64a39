/*
 * Supplies an Instant from the module's companion provideCurrentInstant method, calling it again
 * on every get() with no caching. The factory has no fields, so create() always returns the one
 * shared instance held by InstanceHolder.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Instant;

public final class TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory implements Factory<Instant> {
  @Override
  public Instant get() {
    return provideCurrentInstant();
  }

  public static TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Instant provideCurrentInstant() {
    // A null Instant from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TutuIdAccountStoragesDependenciesModule.Companion.provideCurrentInstant());
  }

  /**
   * The holder class is loaded only on the first create(), which gives lazy, thread-safe creation
   * of the single factory.
   */
  private static final class InstanceHolder {
    static final TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory INSTANCE = new TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory();
  }
}
