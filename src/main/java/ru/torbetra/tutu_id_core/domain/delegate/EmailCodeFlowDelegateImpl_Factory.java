/*
 * Builds EmailCodeFlowDelegateImpl objects from six dependencies: the current account credential
 * repo, the email-code registration and login interactors, the token flow delegate, the account
 * manager and the email-code error builder. The factory holds one Provider per dependency, and
 * get() resolves them only when an instance is requested. It then hands the results to
 * newInstance, which calls the delegate's constructor. The public constructor and create both just
 * store the providers, so building the factory touches none of the dependencies.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailCodeAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.interactor.email.code.EmailCodeLoginFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.email.code.EmailCodeRegistrationFlowInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class EmailCodeFlowDelegateImpl_Factory implements Factory<EmailCodeFlowDelegateImpl> {
  /**
   * Each provider field is final and set once in the constructor; the factory keeps no other
   * state.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<EmailCodeRegistrationFlowInteractor> emailCodeRegistrationFlowInteractorProvider;

  private final Provider<EmailCodeLoginFlowInteractor> emailCodeLoginFlowInteractorProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<EmailCodeAuthResultErrorBuilder> emailCodeAuthResultErrorBuilderProvider;

  public EmailCodeFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EmailCodeRegistrationFlowInteractor> emailCodeRegistrationFlowInteractorProvider,
      Provider<EmailCodeLoginFlowInteractor> emailCodeLoginFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<EmailCodeAuthResultErrorBuilder> emailCodeAuthResultErrorBuilderProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.emailCodeRegistrationFlowInteractorProvider = emailCodeRegistrationFlowInteractorProvider;
    this.emailCodeLoginFlowInteractorProvider = emailCodeLoginFlowInteractorProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.emailCodeAuthResultErrorBuilderProvider = emailCodeAuthResultErrorBuilderProvider;
  }

  @Override
  public EmailCodeFlowDelegateImpl get() {
    // Providers are resolved in constructor-parameter order on every call, and newInstance always
    // uses new, so each get() yields a distinct EmailCodeFlowDelegateImpl even if some providers
    // return shared dependencies.
    return newInstance(currentAccountCredentialRepoProvider.get(), emailCodeRegistrationFlowInteractorProvider.get(), emailCodeLoginFlowInteractorProvider.get(), tokenFlowDelegateProvider.get(), tutuIdAccountManagerProvider.get(), emailCodeAuthResultErrorBuilderProvider.get());
  }

  public static EmailCodeFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<EmailCodeRegistrationFlowInteractor> emailCodeRegistrationFlowInteractorProvider,
      Provider<EmailCodeLoginFlowInteractor> emailCodeLoginFlowInteractorProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<EmailCodeAuthResultErrorBuilder> emailCodeAuthResultErrorBuilderProvider) {
    // No null check is made on the providers; a null one fails only later, when get() calls it.
    return new EmailCodeFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, emailCodeRegistrationFlowInteractorProvider, emailCodeLoginFlowInteractorProvider, tokenFlowDelegateProvider, tutuIdAccountManagerProvider, emailCodeAuthResultErrorBuilderProvider);
  }

  public static EmailCodeFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      EmailCodeRegistrationFlowInteractor emailCodeRegistrationFlowInteractor,
      EmailCodeLoginFlowInteractor emailCodeLoginFlowInteractor,
      TokenFlowDelegate tokenFlowDelegate, TutuIdAccountManager tutuIdAccountManager,
      EmailCodeAuthResultErrorBuilder emailCodeAuthResultErrorBuilder) {
    // Skips the providers entirely, so a caller that already holds all six dependencies can build
    // the delegate directly; the arguments must follow this order.
    return new EmailCodeFlowDelegateImpl(currentAccountCredentialRepo, emailCodeRegistrationFlowInteractor, emailCodeLoginFlowInteractor, tokenFlowDelegate, tutuIdAccountManager, emailCodeAuthResultErrorBuilder);
  }
}
