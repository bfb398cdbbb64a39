/*
 * Produces PkceDataGeneratorImpl objects from a DispatchersProvider. The factory keeps that
 * dependency behind a provider and resolves it on each get, so every call returns a new generator.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class PkceDataGeneratorImpl_Factory implements Factory<PkceDataGeneratorImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public PkceDataGeneratorImpl_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PkceDataGeneratorImpl get() {
    return newInstance(dispatchersProvider.get());
  }

  public static PkceDataGeneratorImpl_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PkceDataGeneratorImpl_Factory(dispatchersProvider);
  }

  /**
   * Bypasses the provider for callers already holding a DispatchersProvider.
   */
  public static PkceDataGeneratorImpl newInstance(DispatchersProvider dispatchersProvider) {
    return new PkceDataGeneratorImpl(dispatchersProvider);
  }
}
