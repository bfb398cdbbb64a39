/*
 * Produces EmailCodeRegistrationFlowInteractorImpl instances for Dagger, mirroring the login-flow
 * factory but with a registration repo in first position. create wraps four providers, get()
 * resolves all four at call time and hands them to newInstance, and newInstance invokes the
 * constructor directly. Nothing is stored apart from the providers, so every get() returns a
 * distinct interactor, and any sharing of its dependencies is left to the providers' scopes.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeRegistrationFlowRepo;

public final class EmailCodeRegistrationFlowInteractorImpl_Factory implements Factory<EmailCodeRegistrationFlowInteractorImpl> {
  /**
   * Only the repo type differs from the login factory's first provider; the other three carry the
   * same dependency types.
   */
  private final Provider<EmailCodeRegistrationFlowRepo> emailCodeFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  /**
   * The constructor only stores the providers; no provider is queried until get() is called.
   */
  public EmailCodeRegistrationFlowInteractorImpl_Factory(
      Provider<EmailCodeRegistrationFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.emailCodeFlowRepoProvider = emailCodeFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public EmailCodeRegistrationFlowInteractorImpl get() {
    // Argument order here must follow newInstance's parameter list, which in turn follows the
    // interactor constructor.
    return newInstance(emailCodeFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * Static entry point the component uses, equivalent to calling the constructor.
   */
  public static EmailCodeRegistrationFlowInteractorImpl_Factory create(
      Provider<EmailCodeRegistrationFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new EmailCodeRegistrationFlowInteractorImpl_Factory(emailCodeFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  public static EmailCodeRegistrationFlowInteractorImpl newInstance(
      EmailCodeRegistrationFlowRepo emailCodeFlowRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo, TutuIdCoreConfig tutuIdCoreConfig) {
    return new EmailCodeRegistrationFlowInteractorImpl(emailCodeFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
