/*
 * Builds EmailPhoneAddInteractorImpl for a Dagger graph from three providers: an email/phone add
 * repository, a user-info interactor and the current account credential repository. The providers
 * are stored once; each get call resolves all three and passes them to newInstance, which calls
 * the interactor constructor and returns a new instance.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailPhoneAddRepo;

public final class EmailPhoneAddInteractorImpl_Factory implements Factory<EmailPhoneAddInteractorImpl> {
  private final Provider<EmailPhoneAddRepo> emailPhoneAddRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  /**
   * The contact-code, client-id and login factories in this document request the same
   * CurrentAccountCredentialRepo type, so whether they share state depends on how this provider is
   * bound.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  public EmailPhoneAddInteractorImpl_Factory(
      Provider<EmailPhoneAddRepo> emailPhoneAddRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    this.emailPhoneAddRepoProvider = emailPhoneAddRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
  }

  @Override
  public EmailPhoneAddInteractorImpl get() {
    // Provider values are pulled on every call in constructor-parameter order, so a failure in any
    // provider is thrown from here.
    return newInstance(emailPhoneAddRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get());
  }

  public static EmailPhoneAddInteractorImpl_Factory create(
      Provider<EmailPhoneAddRepo> emailPhoneAddRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider) {
    return new EmailPhoneAddInteractorImpl_Factory(emailPhoneAddRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider);
  }

  public static EmailPhoneAddInteractorImpl newInstance(EmailPhoneAddRepo emailPhoneAddRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo) {
    return new EmailPhoneAddInteractorImpl(emailPhoneAddRepo, userInfoInteractor, currentAccountCredentialRepo);
  }
}
