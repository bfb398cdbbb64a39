/*
 * Builds SocialFlowDelegateImpl objects under Dagger's Factory contract from five providers:
 * account manager, credential repo, social login interactor, token flow delegate and core config.
 * The constructor or create captures the providers; get resolves them and calls newInstance, which
 * is the only caller of the delegate's constructor. The account manager comes first here, unlike
 * the other factories in this package, so every signature in this file keeps that order.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class SocialFlowDelegateImpl_Factory implements Factory<SocialFlowDelegateImpl> {
  /**
   * Account manager provider is listed first, matching the position SocialFlowDelegateImpl's
   * constructor expects for it.
   */
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<SocialLoginInteractor> socialLoginInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public SocialFlowDelegateImpl_Factory(
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public SocialFlowDelegateImpl get() {
    // Each call resolves the providers starting with the account manager and returns a new
    // SocialFlowDelegateImpl built with new.
    return newInstance(tutuIdAccountManagerProvider.get(), currentAccountCredentialRepoProvider.get(), socialLoginInteractorProvider.get(), tokenFlowDelegateProvider.get(), coreConfigProvider.get());
  }

  public static SocialFlowDelegateImpl_Factory create(
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    // Static equivalent of the constructor with the same parameter order.
    return new SocialFlowDelegateImpl_Factory(tutuIdAccountManagerProvider, currentAccountCredentialRepoProvider, socialLoginInteractorProvider, tokenFlowDelegateProvider, coreConfigProvider);
  }

  public static SocialFlowDelegateImpl newInstance(TutuIdAccountManager tutuIdAccountManager,
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      SocialLoginInteractor socialLoginInteractor, TokenFlowDelegate tokenFlowDelegate,
      TutuIdCoreConfig coreConfig) {
    // Passes the five dependencies in the order the delegate constructor declares them, account
    // manager first.
    return new SocialFlowDelegateImpl(tutuIdAccountManager, currentAccountCredentialRepo, socialLoginInteractor, tokenFlowDelegate, coreConfig);
  }
}
