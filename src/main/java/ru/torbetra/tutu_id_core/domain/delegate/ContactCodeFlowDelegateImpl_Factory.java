/*
 * Creates ContactCodeFlowDelegateImpl objects from five dependencies: the current-account
 * credential repo, the contact-code flow interactor, a TokenFlowDelegate, the account manager and
 * a ContactCodeAuthResultErrorBuilder. The providers are captured once, through the constructor or
 * create. Each get() resolves all five and passes them to newInstance, which calls the delegate's
 * constructor directly. No instance is cached here, so each get() builds a new delegate.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.ContactCodeFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class ContactCodeFlowDelegateImpl_Factory implements Factory<ContactCodeFlowDelegateImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<ContactCodeFlowInteractor> contactCodeFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public ContactCodeFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<ContactCodeFlowInteractor> contactCodeFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.contactCodeFlowInteractorProvider = contactCodeFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public ContactCodeFlowDelegateImpl get() {
    // The argument order must match newInstance and the ContactCodeFlowDelegateImpl constructor:
    // repo, interactor, token delegate, account manager, error builder.
    return newInstance(currentAccountCredentialRepoProvider.get(), contactCodeFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  public static ContactCodeFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<ContactCodeFlowInteractor> contactCodeFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider) {
    return new ContactCodeFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, contactCodeFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  public static ContactCodeFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      ContactCodeFlowInteractor contactCodeFlowInteractor, TokenFlowDelegate tokenFlowDelegate,
      TutuIdAccountManager tutuIdAccountManager,
      ContactCodeAuthResultErrorBuilder errorBuilder) {
    // No null check is applied here, since a constructor call cannot return null.
    return new ContactCodeFlowDelegateImpl(currentAccountCredentialRepo, contactCodeFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
