/*
 * Creates EmailPhoneAddFlowDelegateImpl objects from five dependencies: the credential repo, the
 * email/phone-add interactor, a TokenFlowDelegate, the account manager and an
 * EmailPhoneAddAuthResultErrorBuilder. It has the same shape as the contact-code factory. The
 * providers are captured at construction and all five are resolved on each get(). They then pass
 * through newInstance to the constructor, giving a new delegate every time.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class EmailPhoneAddFlowDelegateImpl_Factory implements Factory<EmailPhoneAddFlowDelegateImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EmailPhoneAddInteractor> emailPhoneAddInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<EmailPhoneAddAuthResultErrorBuilder> errorBuilderProvider;

  /**
   * Keeps the providers unresolved, so a failing dependency shows up on get(), not when the
   * factory is created.
   */
  public EmailPhoneAddFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EmailPhoneAddInteractor> emailPhoneAddInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<EmailPhoneAddAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.emailPhoneAddInteractorProvider = emailPhoneAddInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public EmailPhoneAddFlowDelegateImpl get() {
    // When a dependency is added or removed, keep this order aligned with newInstance and the
    // delegate constructor: repo, interactor, token delegate, account manager, error builder.
    return newInstance(currentAccountCredentialRepoProvider.get(), emailPhoneAddInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  public static EmailPhoneAddFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EmailPhoneAddInteractor> emailPhoneAddInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<EmailPhoneAddAuthResultErrorBuilder> errorBuilderProvider) {
    // Does the same as the public constructor and gives a static entry point for wiring this
    // factory.
    return new EmailPhoneAddFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, emailPhoneAddInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  public static EmailPhoneAddFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      EmailPhoneAddInteractor emailPhoneAddInteractor, TokenFlowDelegate tokenFlowDelegate,
      TutuIdAccountManager tutuIdAccountManager, EmailPhoneAddAuthResultErrorBuilder errorBuilder) {
    // This is a direct constructor call, so the result needs no null check.
    return new EmailPhoneAddFlowDelegateImpl(currentAccountCredentialRepo, emailPhoneAddInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
