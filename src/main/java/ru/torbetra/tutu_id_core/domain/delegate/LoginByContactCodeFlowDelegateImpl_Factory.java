/*
 * Creates LoginByContactCodeFlowDelegateImpl objects from five dependencies: the current account
 * credential repo, the contact-code login interactor, the token flow delegate, the account manager
 * and a contact-code error builder. Each dependency arrives as a Provider stored at construction.
 * get() pulls all five and passes them to newInstance, which invokes the delegate's constructor.
 * Unlike the email-code factory, there is only a login interactor here and no separate
 * registration interactor.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class LoginByContactCodeFlowDelegateImpl_Factory implements Factory<LoginByContactCodeFlowDelegateImpl> {
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<LoginByContactCodeFlowInteractor> loginByContactCodeFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  /**
   * Holds the ContactCodeAuthResultErrorBuilder; the field name drops the type prefix, but it
   * feeds the constructor's last parameter.
   */
  private final Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider;

  public LoginByContactCodeFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<LoginByContactCodeFlowInteractor> loginByContactCodeFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.loginByContactCodeFlowInteractorProvider = loginByContactCodeFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.errorBuilderProvider = errorBuilderProvider;
  }

  @Override
  public LoginByContactCodeFlowDelegateImpl get() {
    // Every call resolves all five providers afresh and constructs a new delegate; any sharing of
    // instances has to come from the providers, since this factory caches nothing.
    return newInstance(currentAccountCredentialRepoProvider.get(), loginByContactCodeFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), errorBuilderProvider.get());
  }

  public static LoginByContactCodeFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<LoginByContactCodeFlowInteractor> loginByContactCodeFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ContactCodeAuthResultErrorBuilder> errorBuilderProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    return new LoginByContactCodeFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, loginByContactCodeFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, errorBuilderProvider);
  }

  public static LoginByContactCodeFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      LoginByContactCodeFlowInteractor loginByContactCodeFlowInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager,
      ContactCodeAuthResultErrorBuilder errorBuilder) {
    // Direct construction path for already-resolved dependencies, passed in the same order as the
    // delegate's constructor expects.
    return new LoginByContactCodeFlowDelegateImpl(currentAccountCredentialRepo, loginByContactCodeFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, errorBuilder);
  }
}
