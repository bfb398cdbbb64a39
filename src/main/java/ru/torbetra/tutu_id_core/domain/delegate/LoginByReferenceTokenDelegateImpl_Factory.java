/*
 * Creates LoginByReferenceTokenDelegateImpl objects from the account manager, a
 * ClientIdInteractor, the current-account credential repo and a LoginByReferenceTokenInteractor.
 * Unlike the other delegate factories here, it takes no TokenFlowDelegate. Its parameter order
 * also starts with the account manager rather than the repo. The providers are stored at
 * construction, and each get() resolves all four, passes them to newInstance and returns a new
 * delegate.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class LoginByReferenceTokenDelegateImpl_Factory implements Factory<LoginByReferenceTokenDelegateImpl> {
  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<ClientIdInteractor> clientIdInteractorProvider;

  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<LoginByReferenceTokenInteractor> loginByReferenceTokenInteractorProvider;

  /**
   * Only stores the providers, so building the factory resolves nothing.
   */
  public LoginByReferenceTokenDelegateImpl_Factory(
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<LoginByReferenceTokenInteractor> loginByReferenceTokenInteractorProvider) {
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.clientIdInteractorProvider = clientIdInteractorProvider;
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.loginByReferenceTokenInteractorProvider = loginByReferenceTokenInteractorProvider;
  }

  @Override
  public LoginByReferenceTokenDelegateImpl get() {
    // The resolution order is account manager, client-id interactor, repo, login interactor. The
    // two interactors have different types, so a mix-up fails to compile instead of wiring
    // silently.
    return newInstance(tutuIdAccountManagerProvider.get(), clientIdInteractorProvider.get(), currentAccountCredentialRepoProvider.get(), loginByReferenceTokenInteractorProvider.get());
  }

  public static LoginByReferenceTokenDelegateImpl_Factory create(
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<ClientIdInteractor> clientIdInteractorProvider,
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<LoginByReferenceTokenInteractor> loginByReferenceTokenInteractorProvider) {
    return new LoginByReferenceTokenDelegateImpl_Factory(tutuIdAccountManagerProvider, clientIdInteractorProvider, currentAccountCredentialRepoProvider, loginByReferenceTokenInteractorProvider);
  }

  /**
   * Takes ready-made dependencies in the constructor's order. No null checks are applied to them
   * or to the result.
   */
  public static LoginByReferenceTokenDelegateImpl newInstance(
      TutuIdAccountManager tutuIdAccountManager, ClientIdInteractor clientIdInteractor,
      CurrentAccountCredentialRepo currentAccountCredentialRepo,
      LoginByReferenceTokenInteractor loginByReferenceTokenInteractor) {
    return new LoginByReferenceTokenDelegateImpl(tutuIdAccountManager, clientIdInteractor, currentAccountCredentialRepo, loginByReferenceTokenInteractor);
  }
}
