/*
 * Supplies AuthApiCompletableDelegateImpl objects built from a TutuIdCoreApi, a TokenRepo and a
 * BaseStatManager. The factory captures three providers up front and defers resolving them until
 * get(). At that point all three are fetched and passed, in constructor order, to newInstance(),
 * which creates a new delegate on every call.
 */
package ru.torbetra.etrains.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.repos.TokenRepo;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;

public final class AuthApiCompletableDelegateImpl_Factory implements Factory<AuthApiCompletableDelegateImpl> {
  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  public AuthApiCompletableDelegateImpl_Factory(Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<TokenRepo> tokenRepoProvider, Provider<BaseStatManager> statManagerProvider) {
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.statManagerProvider = statManagerProvider;
  }

  @Override
  public AuthApiCompletableDelegateImpl get() {
    // The TutuIdCoreApi, TokenRepo and BaseStatManager are requested in that order on every call.
    // Nothing is cached between calls.
    return newInstance(tutuIdCoreApiProvider.get(), tokenRepoProvider.get(), statManagerProvider.get());
  }

  /**
   * create() is equivalent to calling the public constructor; it simply provides a static entry
   * point.
   */
  public static AuthApiCompletableDelegateImpl_Factory create(
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider, Provider<TokenRepo> tokenRepoProvider,
      Provider<BaseStatManager> statManagerProvider) {
    return new AuthApiCompletableDelegateImpl_Factory(tutuIdCoreApiProvider, tokenRepoProvider, statManagerProvider);
  }

  public static AuthApiCompletableDelegateImpl newInstance(TutuIdCoreApi tutuIdCoreApi,
      TokenRepo tokenRepo, BaseStatManager statManager) {
    return new AuthApiCompletableDelegateImpl(tutuIdCoreApi, tokenRepo, statManager);
  }
}
