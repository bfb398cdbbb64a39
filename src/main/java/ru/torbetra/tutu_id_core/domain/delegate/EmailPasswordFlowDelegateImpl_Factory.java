/*
 * Creates EmailPasswordFlowDelegateImpl objects from the current-account credential repo, the
 * email-password flow interactor, a TokenFlowDelegate and the account manager. The four providers
 * are kept from construction and resolved together on each get(). get() passes them to
 * newInstance, which hands them to the delegate's constructor. Nothing is cached, so each get()
 * builds a new delegate. Unlike the contact-code and email/phone-add factories, this one has no
 * error-builder dependency.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class EmailPasswordFlowDelegateImpl_Factory implements Factory<EmailPasswordFlowDelegateImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  public EmailPasswordFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.emailPasswordFlowInteractorProvider = emailPasswordFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
  }

  @Override
  public EmailPasswordFlowDelegateImpl get() {
    // All four providers are resolved on every call, in the constructor's order: repo, interactor,
    // token delegate, account manager.
    return newInstance(currentAccountCredentialRepoProvider.get(), emailPasswordFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get());
  }

  public static EmailPasswordFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EmailPasswordFlowInteractor> emailPasswordFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    return new EmailPasswordFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, emailPasswordFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider);
  }

  /**
   * Builds the delegate from dependencies that already exist, with no providers involved. No null
   * checks are applied to the arguments or the result.
   */
  public static EmailPasswordFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      EmailPasswordFlowInteractor emailPasswordFlowInteractor, TokenFlowDelegate tokenFlowDelegate,
      TutuIdAccountManager tutuIdAccountManager) {
    return new EmailPasswordFlowDelegateImpl(currentAccountCredentialRepo, emailPasswordFlowInteractor, tokenFlowDelegate, tutuIdAccountManager);
  }
}
