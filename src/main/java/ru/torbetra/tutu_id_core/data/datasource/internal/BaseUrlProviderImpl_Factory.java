/*
 * Creates BaseUrlProviderImpl from a StandProvider and a ServerProvider. Both are kept as
 * providers and resolved only in get, so each get builds a new BaseUrlProviderImpl from the values
 * available then.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;

public final class BaseUrlProviderImpl_Factory implements Factory<BaseUrlProviderImpl> {
  /**
   * Holds a Provider of the StandProvider, not the StandProvider itself; get unwraps it before
   * construction, and serverProvider is handled the same way.
   */
  private final Provider<StandProvider> standProvider;

  private final Provider<ServerProvider> serverProvider;

  public BaseUrlProviderImpl_Factory(Provider<StandProvider> standProvider,
      Provider<ServerProvider> serverProvider) {
    this.standProvider = standProvider;
    this.serverProvider = serverProvider;
  }

  @Override
  public BaseUrlProviderImpl get() {
    return newInstance(standProvider.get(), serverProvider.get());
  }

  public static BaseUrlProviderImpl_Factory create(Provider<StandProvider> standProvider,
      Provider<ServerProvider> serverProvider) {
    return new BaseUrlProviderImpl_Factory(standProvider, serverProvider);
  }

  public static BaseUrlProviderImpl newInstance(StandProvider standProvider,
      ServerProvider serverProvider) {
    return new BaseUrlProviderImpl(standProvider, serverProvider);
  }
}
