/*
 * Produces LoginByContactCodeFlowInteractorImpl from four dependencies: the contact-code flow
 * repo, the user-info-for-account-type interactor, the current account credential repo and the
 * core config. The providers are kept from construction and resolved only inside get(). get()
 * forwards the values to newInstance and so to the interactor's constructor. The factory keeps no
 * instance between calls.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.LoginByContactCodeFlowRepo;

public final class LoginByContactCodeFlowInteractorImpl_Factory implements Factory<LoginByContactCodeFlowInteractorImpl> {
  /**
   * Field names are shortened (contactCodeFlowRepo, userInfoInteractor), but the fields keep the
   * constructor's parameter order: repo, user-info interactor, credential repo, config.
   */
  private final Provider<LoginByContactCodeFlowRepo> contactCodeFlowRepoProvider;

  private final Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider;

  public LoginByContactCodeFlowInteractorImpl_Factory(
      Provider<LoginByContactCodeFlowRepo> contactCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    this.contactCodeFlowRepoProvider = contactCodeFlowRepoProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tutuIdCoreConfigProvider = tutuIdCoreConfigProvider;
  }

  @Override
  public LoginByContactCodeFlowInteractorImpl get() {
    // Each call yields a new interactor, and the four providers are asked for their values in that
    // same order.
    return newInstance(contactCodeFlowRepoProvider.get(), userInfoInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), tutuIdCoreConfigProvider.get());
  }

  public static LoginByContactCodeFlowInteractorImpl_Factory create(
      Provider<LoginByContactCodeFlowRepo> contactCodeFlowRepoProvider,
      Provider<UserInfoForAccountTypeInteractor> userInfoInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TutuIdCoreConfig> tutuIdCoreConfigProvider) {
    // Wraps the providers without calling any of them, so creating the factory resolves no part of
    // the dependency graph.
    return new LoginByContactCodeFlowInteractorImpl_Factory(contactCodeFlowRepoProvider, userInfoInteractorProvider, currentAccountCredentialRepoProvider, tutuIdCoreConfigProvider);
  }

  public static LoginByContactCodeFlowInteractorImpl newInstance(
      LoginByContactCodeFlowRepo contactCodeFlowRepo,
      UserInfoForAccountTypeInteractor userInfoInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      TutuIdCoreConfig tutuIdCoreConfig) {
    // newInstance can be called directly when all four dependencies are already at hand, bypassing
    // the providers.
    return new LoginByContactCodeFlowInteractorImpl(contactCodeFlowRepo, userInfoInteractor, currentAccountCredentialRepo, tutuIdCoreConfig);
  }
}
