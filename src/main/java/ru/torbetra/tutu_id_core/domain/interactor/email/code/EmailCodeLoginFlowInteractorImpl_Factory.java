/*
 * Builds EmailCodeLoginFlowInteractorImpl objects for a Dagger graph from four providers: the
 * component creates the factory through create, and each get() call pulls a value from every
 * provider at that moment and passes them through newInstance into the constructor. The factory
 * caches nothing itself, so whether two interactors share a repo or config object depends only on
 * what the providers return.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeLoginFlowRepo;

public final class EmailCodeLoginFlowInteractorImpl_Factory implements Factory<EmailCodeLoginFlowInteractorImpl> {
  /**
   * Providers rather than values are kept so that resolving a dependency waits until get() runs,
   * not until the factory is built.
   */
  private final Provider<EmailCodeLoginFlowRepo> emailCodeFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  public EmailCodeLoginFlowInteractorImpl_Factory(
      Provider<EmailCodeLoginFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.emailCodeFlowRepoProvider = emailCodeFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public EmailCodeLoginFlowInteractorImpl get() {
    // The four values are fetched in constructor order on every call, and a new interactor results
    // each time.
    return newInstance(emailCodeFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  public static EmailCodeLoginFlowInteractorImpl_Factory create(
      Provider<EmailCodeLoginFlowRepo> emailCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new EmailCodeLoginFlowInteractorImpl_Factory(emailCodeFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the interactor without wrapping
   * them in providers.
   */
  public static EmailCodeLoginFlowInteractorImpl newInstance(
      EmailCodeLoginFlowRepo emailCodeFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      TutuIdCoreConfig tutuIdCoreConfig) {
    return new EmailCodeLoginFlowInteractorImpl(emailCodeFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
