/*
 * Builds ContactCodeFlowInteractorImpl for a Dagger graph from four providers: a contact-code flow
 * repository, a user-info interactor, the current account credential repository and the core
 * config. The factory keeps the providers and resolves them only in get, then passes the values to
 * newInstance, which calls the interactor constructor. A new interactor comes from each get call,
 * while the dependencies' lifetimes depend on their own bindings.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.repo.ContactCodeFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class ContactCodeFlowInteractorImpl_Factory implements Factory<ContactCodeFlowInteractorImpl> {
  private final Provider<ContactCodeFlowRepo> contactCodeFlowRepoProvider;

  /**
   * The dependency is the UserInfoForAccountTypeInteractor interface, so whichever implementation
   * the graph binds is passed through unchanged.
   */
  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  public ContactCodeFlowInteractorImpl_Factory(
      Provider<ContactCodeFlowRepo> contactCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.contactCodeFlowRepoProvider = contactCodeFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public ContactCodeFlowInteractorImpl get() {
    // All four providers are called afresh on each get, left to right, and nothing is cached
    // between calls.
    return newInstance(contactCodeFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the shared factories with no dependencies,
   * instances differ because each one holds its own providers.
   */
  public static ContactCodeFlowInteractorImpl_Factory create(
      Provider<ContactCodeFlowRepo> contactCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    return new ContactCodeFlowInteractorImpl_Factory(contactCodeFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  public static ContactCodeFlowInteractorImpl newInstance(
      ContactCodeFlowRepo contactCodeFlowRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      TutuIdCoreConfig tutuIdCoreConfig) {
    return new ContactCodeFlowInteractorImpl(contactCodeFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
