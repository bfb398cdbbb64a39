/*
 * Builds LoginByAnotherTutuAppInteractorImpl for a Dagger graph from eight providers, covering the
 * account manager, account validation, the credential and token repositories, user info,
 * analytics, the validated-accounts cache and the app type. The factory only stores the providers;
 * each get call resolves all eight and hands them to newInstance, which calls the interactor
 * constructor. Every get yields a new interactor, while sharing of the dependencies is decided by
 * how each provider is bound.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo;

public final class LoginByAnotherTutuAppInteractorImpl_Factory implements Factory<LoginByAnotherTutuAppInteractorImpl> {
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * Supplies the AccountValidationInteractor interface, whose implementation in this document is
   * built by AccountValidationInteractorImpl_Factory; that factory also takes a
   * ValidatedAccountsInMemoryCache, as this one does.
   */
  private final Provider<AccountValidationInteractor> accountValidationInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TokenRepo> tokenRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  private final Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

  /**
   * AppType is supplied like any other dependency, so the graph must hold a binding for it or this
   * factory cannot be used.
   */
  private final Provider<AppType> appTypeProvider;

  public LoginByAnotherTutuAppInteractorImpl_Factory(
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<AccountValidationInteractor> accountValidationInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TokenRepo> tokenRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider,
      Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider,
      Provider<AppType> appTypeProvider) {
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.accountValidationInteractorProvider = accountValidationInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tokenRepoProvider = tokenRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
    this.validatedAccountsInMemoryCacheProvider = validatedAccountsInMemoryCacheProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public LoginByAnotherTutuAppInteractorImpl get() {
    // The eight providers are resolved on every call, in the same order as the constructor's
    // parameters, so an earlier provider has already run when a later one throws. No resolved
    // value is kept between calls.
    return newInstance(tutuIdAccountManagerProvider.get(), accountValidationInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tokenRepoProvider.get(), userInfoInteractorProvider.get(), tutuIdCoreAnalyticsProvider.get(), validatedAccountsInMemoryCacheProvider.get(), appTypeProvider.get());
  }

  /**
   * Takes the providers in the same order the constructor expects; since the parameter types all
   * differ, a wrong order fails to compile.
   */
  public static LoginByAnotherTutuAppInteractorImpl_Factory create(
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<AccountValidationInteractor> accountValidationInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TokenRepo> tokenRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider,
      Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider,
      Provider<AppType> appTypeProvider) {
    return new LoginByAnotherTutuAppInteractorImpl_Factory(tutuIdAccountManagerProvider, accountValidationInteractorProvider, currentAccountCredentialRepoProvider, tokenRepoProvider, userInfoInteractorProvider, tutuIdCoreAnalyticsProvider, validatedAccountsInMemoryCacheProvider, appTypeProvider);
  }

  /**
   * Builds the interactor from eight ready values without Provider wrappers; get delegates here,
   * so constructor changes need updating only in this call and in the parameter lists above.
   */
  public static LoginByAnotherTutuAppInteractorImpl newInstance(
      TutuIdAccountManager tutuIdAccountManager,
      AccountValidationInteractor accountValidationInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo, TokenRepo tokenRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor,
      TutuIdCoreAnalytics tutuIdCoreAnalytics,
      ValidatedAccountsInMemoryCache validatedAccountsInMemoryCache, AppType appType) {
    return new LoginByAnotherTutuAppInteractorImpl(tutuIdAccountManager, accountValidationInteractor, currentAccountCredentialRepo, tokenRepo, userInfoInteractor, tutuIdCoreAnalytics, validatedAccountsInMemoryCache, appType);
  }
}
