/*
 * Supplies StoriesSolutionIO from the StoriesCoreIOModule singleton through one shared, stateless
 * factory instance.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("checkstyle:RedundantModifier")
public final class StoriesCoreIOModule_ProvideStoriesSolutionIOFactory implements Factory<StoriesSolutionIO> {
  @Override
  public StoriesSolutionIO get() {
    return provideStoriesSolutionIO();
  }

  public static StoriesCoreIOModule_ProvideStoriesSolutionIOFactory create() {
    // Every create() returns the same instance. The holder class is initialized on first access,
    // so the instance is built lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static StoriesSolutionIO provideStoriesSolutionIO() {
    // Calls the module on every get(), and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(StoriesCoreIOModule.INSTANCE.provideStoriesSolutionIO());
  }

  private static final class InstanceHolder {
    static final StoriesCoreIOModule_ProvideStoriesSolutionIOFactory INSTANCE = new StoriesCoreIOModule_ProvideStoriesSolutionIOFactory();
  }
}
