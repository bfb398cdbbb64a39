/*
 * Produces ChallengeSignerImpl objects, whose only dependency is a DispatchersProvider. The
 * factory stores a provider for it and resolves it anew on every get, so each call returns a new
 * signer.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ChallengeSignerImpl_Factory implements Factory<ChallengeSignerImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChallengeSignerImpl_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChallengeSignerImpl get() {
    return newInstance(dispatchersProvider.get());
  }

  public static ChallengeSignerImpl_Factory create(Provider<DispatchersProvider> dispatchersProvider) {
    return new ChallengeSignerImpl_Factory(dispatchersProvider);
  }

  /**
   * Direct path for callers already holding a DispatchersProvider.
   */
  public static ChallengeSignerImpl newInstance(DispatchersProvider dispatchersProvider) {
    return new ChallengeSignerImpl(dispatchersProvider);
  }
}
