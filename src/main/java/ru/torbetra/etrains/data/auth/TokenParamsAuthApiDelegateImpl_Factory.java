/*
 * Produces TokenParamsAuthApiDelegateImpl objects from a TutuIdCoreApi and a TokenPref. The
 * factory holds a provider for each of them. On every get() it resolves both, TutuIdCoreApi first,
 * and passes them to newInstance(), which runs the constructor and so returns a new delegate per
 * call. create() is the static equivalent of the constructor.
 */
package ru.torbetra.etrains.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.token.TokenPref;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class TokenParamsAuthApiDelegateImpl_Factory implements Factory<TokenParamsAuthApiDelegateImpl> {
  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  /**
   * The TokenPref provider is held unresolved, so the value it yields is read only when get()
   * builds a delegate.
   */
  private final Provider<TokenPref> tokenPrefProvider;

  public TokenParamsAuthApiDelegateImpl_Factory(Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<TokenPref> tokenPrefProvider) {
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.tokenPrefProvider = tokenPrefProvider;
  }

  @Override
  public TokenParamsAuthApiDelegateImpl get() {
    return newInstance(tutuIdCoreApiProvider.get(), tokenPrefProvider.get());
  }

  public static TokenParamsAuthApiDelegateImpl_Factory create(
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider, Provider<TokenPref> tokenPrefProvider) {
    return new TokenParamsAuthApiDelegateImpl_Factory(tutuIdCoreApiProvider, tokenPrefProvider);
  }

  public static TokenParamsAuthApiDelegateImpl newInstance(TutuIdCoreApi tutuIdCoreApi,
      TokenPref tokenPref) {
    return new TokenParamsAuthApiDelegateImpl(tutuIdCoreApi, tokenPref);
  }
}
