/*
 * Builds AuthApiSingleDelegateImpl objects from a TutuIdCoreApi, a TokenRepo and a
 * BaseStatManager. The factory stores a provider for each dependency and resolves all of them
 * inside get(). It then passes them to newInstance(), which calls the AuthApiSingleDelegateImpl
 * constructor, so each get() returns a new delegate.
 */
package ru.torbetra.etrains.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class AuthApiSingleDelegateImpl_Factory implements Factory<AuthApiSingleDelegateImpl> {
  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public AuthApiSingleDelegateImpl_Factory(Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<BaseStatManager> statManagerProvider) {
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public AuthApiSingleDelegateImpl get() {
    // The providers are queried left to right in constructor order. A failure from any provider
    // propagates out of get(), and no delegate is created.
    return newInstance(tutuIdCoreApiProvider.get(), tokenRepoProvider.get(), statManagerProvider.get());
  }

  public static AuthApiSingleDelegateImpl_Factory create(
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new AuthApiSingleDelegateImpl_Factory(tutuIdCoreApiProvider, tokenRepoProvider, statManagerProvider);
  }

  public static AuthApiSingleDelegateImpl newInstance(TutuIdCoreApi tutuIdCoreApi,
      TokenRepo tokenRepo, BaseStatManager statManager) {
    return new AuthApiSingleDelegateImpl(tutuIdCoreApi, tokenRepo, statManager);
  }
}
