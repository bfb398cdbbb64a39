/*
 * Builds EmailPasswordFlowInteractorImpl objects for the Dagger graph from three providers: an
 * EmailPasswordFlowRepo, a UserInfoForAccountTypeInteractor and a CurrentAccountCredentialRepo.
 * The providers are captured once, by the constructor or by create, and are resolved only when get
 * is called. Each get therefore yields a new interactor, wired with whatever the providers return
 * at that moment. newInstance is the direct path for callers that already hold the three
 * dependencies.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo;

public final class EmailPasswordFlowInteractorImpl_Factory implements Factory<EmailPasswordFlowInteractorImpl> {
  /**
   * The repo is held as a provider rather than resolved here, so it is looked up again on every
   * get. Whether each lookup returns the same repository depends on how the provider was bound.
   */
  private final Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  public EmailPasswordFlowInteractorImpl_Factory(
      Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    this.emailPasswordFlowRepoProvider = emailPasswordFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public EmailPasswordFlowInteractorImpl get() {
    // Java evaluates arguments left to right, so the repo provider is queried first. If it throws,
    // the other two providers are never called and no interactor is built.
    return newInstance(emailPasswordFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  public static EmailPasswordFlowInteractorImpl_Factory create(
      Provider<EmailPasswordFlowRepo> emailPasswordFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new EmailPasswordFlowInteractorImpl_Factory(emailPasswordFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider);
  }

  public static EmailPasswordFlowInteractorImpl newInstance(
      EmailPasswordFlowRepo emailPasswordFlowRepo, UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new EmailPasswordFlowInteractorImpl(emailPasswordFlowRepo, userInfoInteractor, currentAccountCredentialRepo);
  }
}
