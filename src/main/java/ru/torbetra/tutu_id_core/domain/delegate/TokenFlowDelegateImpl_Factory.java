/*
 * Builds TokenFlowDelegateImpl objects under Dagger's Factory contract. It is the widest factory
 * in this package, with eleven providers: credential repo, client id interactor, identity flow
 * repo, an in-memory cache of validated accounts, native login interactor, the interactor for
 * login through another app, account manager, user info interactor, remote config repo, core
 * analytics and core config. The constructor or create stores all eleven, and get resolves them in
 * a fixed order and hands them to newInstance, the single caller of the delegate's constructor.
 * The login, reset password and social factories each take a TokenFlowDelegate provider, and the
 * login factory also shares the other-app login interactor dependency.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo;

public final class TokenFlowDelegateImpl_Factory implements Factory<TokenFlowDelegateImpl> {
  /**
   * Each provider field is final, assigned once in the constructor, and read only when get runs,
   * so building this factory obtains none of the eleven dependencies.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<ClientIdInteractor> clientIdInteractorProvider;

  private final Provider<IdentityFlowRepo> identityFlowRepoProvider;

  /**
   * Provider for the in-memory validated accounts cache; whether each delegate sees the same cache
   * depends on what this provider returns on repeated get calls.
   */
  private final Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

  private final Provider<NativeLoginInteractor> nativeLoginInteractorProvider;

  /**
   * The same interactor type is also requested by the login by app factory, so both delegates can
   * end up with one shared instance if its provider returns one.
   */
  private final Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  private final Provider<TutuIdRemoteConfigRepo> tutuIdRemoteConfigRepoProvider;

  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  /**
   * Parameters are assigned one to one to the fields in declaration order; any added dependency
   * has to be added here, in create, in get and in newInstance at the same position.
   */
  public TokenFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<IdentityFlowRepo> identityFlowRepoProvider,
      Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider,
      Provider<NativeLoginInteractor> nativeLoginInteractorProvider,
      Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<TutuIdRemoteConfigRepo> tutuIdRemoteConfigRepoProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.clientIdInteractorProvider = clientIdInteractorProvider;
    this.identityFlowRepoProvider = identityFlowRepoProvider;
    this.validatedAccountsInMemoryCacheProvider = validatedAccountsInMemoryCacheProvider;
    this.nativeLoginInteractorProvider = nativeLoginInteractorProvider;
    this.loginByAnotherTutuAppInteractorProvider = loginByAnotherTutuAppInteractorProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tutuIdRemoteConfigRepoProvider = tutuIdRemoteConfigRepoProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public TokenFlowDelegateImpl get() {
    // Resolves all eleven providers on each call, left to right starting with the credential repo
    // and ending with core config, then returns a new TokenFlowDelegateImpl; if any provider
    // throws, the providers after it are not queried and no delegate is returned.
    return newInstance(currentAccountCredentialRepoProvider.get(), clientIdInteractorProvider.get(), identityFlowRepoProvider.get(), validatedAccountsInMemoryCacheProvider.get(), nativeLoginInteractorProvider.get(), loginByAnotherTutuAppInteractorProvider.get(), tutuIdAccountManagerProvider.get(), userInfoInteractorProvider.get(), tutuIdRemoteConfigRepoProvider.get(), tutuIdCoreAnalyticsProvider.get(), coreConfigProvider.get());
  }

  public static TokenFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<IdentityFlowRepo> identityFlowRepoProvider,
      Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider,
      Provider<NativeLoginInteractor> nativeLoginInteractorProvider,
      Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider,
      Provider<TutuIdRemoteConfigRepo> tutuIdRemoteConfigRepoProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    // Static equivalent of the constructor; keeps the same eleven parameter order so that callers
    // can pass providers positionally.
    return new TokenFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, clientIdInteractorProvider, identityFlowRepoProvider, validatedAccountsInMemoryCacheProvider, nativeLoginInteractorProvider, loginByAnotherTutuAppInteractorProvider, tutuIdAccountManagerProvider, userInfoInteractorProvider, tutuIdRemoteConfigRepoProvider, tutuIdCoreAnalyticsProvider, coreConfigProvider);
  }

  /**
   * Builds the delegate directly from resolved instances, bypassing providers, which lets callers
   * supply their own dependencies.
   */
  public static TokenFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      ClientIdInteractor clientIdInteractor, IdentityFlowRepo identityFlowRepo,
      ValidatedAccountsInMemoryCache validatedAccountsInMemoryCache,
      NativeLoginInteractor nativeLoginInteractor,
      LoginByAnotherTutuAppInteractor loginByAnotherTutuAppInteractor,
      TutuIdAccountManager tutuIdAccountManager, UserInfoInteractor userInfoInteractor,
      TutuIdRemoteConfigRepo tutuIdRemoteConfigRepo, TutuIdCoreAnalytics tutuIdCoreAnalytics,
      TutuIdCoreConfig coreConfig) {
    // Arguments follow the TokenFlowDelegateImpl constructor's parameter order exactly, from
    // credential repo through core config.
    return new TokenFlowDelegateImpl(currentAccountCredentialRepo, clientIdInteractor, identityFlowRepo, validatedAccountsInMemoryCache, nativeLoginInteractor, loginByAnotherTutuAppInteractor, tutuIdAccountManager, userInfoInteractor, tutuIdRemoteConfigRepo, tutuIdCoreAnalytics, coreConfig);
  }
}
