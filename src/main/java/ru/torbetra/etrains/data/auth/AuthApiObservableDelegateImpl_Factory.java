/*
 * Supplies AuthApiObservableDelegateImpl objects that depend on a TutuIdCoreApi, a TokenRepo and a
 * BaseStatManager. The three providers are stored when the factory is constructed. Each get()
 * pulls a value from every provider and constructs a new delegate through newInstance(). create()
 * is the static route to the same constructor.
 */
package ru.torbetra.etrains.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class AuthApiObservableDelegateImpl_Factory implements Factory<AuthApiObservableDelegateImpl> {
  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public AuthApiObservableDelegateImpl_Factory(Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<BaseStatManager> statManagerProvider) {
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public AuthApiObservableDelegateImpl get() {
    // All three dependencies are resolved again on each call. The delegate therefore receives
    // whatever instances the providers return at this moment, in the order TutuIdCoreApi,
    // TokenRepo, BaseStatManager.
    return newInstance(tutuIdCoreApiProvider.get(), tokenRepoProvider.get(), statManagerProvider.get());
  }

  public static AuthApiObservableDelegateImpl_Factory create(
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new AuthApiObservableDelegateImpl_Factory(tutuIdCoreApiProvider, tokenRepoProvider, statManagerProvider);
  }

  public static AuthApiObservableDelegateImpl newInstance(TutuIdCoreApi tutuIdCoreApi,
      TokenRepo tokenRepo, BaseStatManager statManager) {
    return new AuthApiObservableDelegateImpl(tutuIdCoreApi, tokenRepo, statManager);
  }
}
