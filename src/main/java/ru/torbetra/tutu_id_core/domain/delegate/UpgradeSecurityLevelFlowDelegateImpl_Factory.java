/*
 * Creates UpgradeSecurityLevelFlowDelegateImpl instances for Dagger from five providers:
 * credential repo, upgrade interactor, token flow delegate, account manager and error builder.
 * Unlike the lazy holder factory, get resolves every dependency at once, calling each Provider.get
 * before the delegate constructor runs. A failure while building any dependency escapes from get
 * and no delegate is made; create and newInstance are the static routes for components and for
 * direct construction.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

/**
 * Each get call builds a new delegate; whether its five collaborators are shared between those
 * delegates is decided by the providers, not here.
 */
public final class UpgradeSecurityLevelFlowDelegateImpl_Factory implements Factory<UpgradeSecurityLevelFlowDelegateImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<UpgradeSecurityLevelInteractor> upgradeSecurityLevelInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<UpgradeSecurityLevelAuthResultErrorBuilder> errorBuilderProvider;

  public UpgradeSecurityLevelFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<UpgradeSecurityLevelInteractor> upgradeSecurityLevelInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<UpgradeSecurityLevelAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.upgradeSecurityLevelInteractorProvider = upgradeSecurityLevelInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public UpgradeSecurityLevelFlowDelegateImpl get() {
    // Java evaluates these arguments left to right, so the credential repo is obtained first and
    // the error builder last; for example, if tokenFlowDelegateProvider throws, the account
    // manager and error builder providers are never called.
    return newInstance(currentAccountCredentialRepoProvider.get(), upgradeSecurityLevelInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  public static UpgradeSecurityLevelFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<UpgradeSecurityLevelInteractor> upgradeSecurityLevelInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<UpgradeSecurityLevelAuthResultErrorBuilder> errorBuilderProvider) {
    return new UpgradeSecurityLevelFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, upgradeSecurityLevelInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  /**
   * Takes collaborators that are already built and hands them to the constructor unchecked and in
   * the same order.
   */
  public static UpgradeSecurityLevelFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      UpgradeSecurityLevelInteractor upgradeSecurityLevelInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager,
      UpgradeSecurityLevelAuthResultErrorBuilder errorBuilder) {
    return new UpgradeSecurityLevelFlowDelegateImpl(currentAccountCredentialRepo, upgradeSecurityLevelInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
