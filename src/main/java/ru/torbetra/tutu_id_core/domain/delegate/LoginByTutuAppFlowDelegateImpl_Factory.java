/*
 * Builds LoginByTutuAppFlowDelegateImpl objects under Dagger's Factory contract, holding one
 * Provider for each of the four constructor dependencies: the credential repo, the token flow
 * delegate, the interactor for login through another app, and the account manager. The constructor
 * or create stores the providers, get resolves them, and newInstance is the one place that calls
 * the delegate's constructor.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;

public final class LoginByTutuAppFlowDelegateImpl_Factory implements Factory<LoginByTutuAppFlowDelegateImpl> {
  /**
   * Providers stay unresolved here, so no dependency is obtained until get runs; each field is
   * final and set once.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateProvider;

  private final Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  public LoginByTutuAppFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.tokenFlowDelegateProvider = tokenFlowDelegateProvider;
    this.loginByAnotherTutuAppInteractorProvider = loginByAnotherTutuAppInteractorProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
  }

  @Override
  public LoginByTutuAppFlowDelegateImpl get() {
    // Each call asks all four providers for a value, left to right as Java evaluates arguments,
    // and returns a fresh delegate because newInstance uses new; whether the dependencies are
    // shared between delegates depends on what each provider returns.
    return newInstance(currentAccountCredentialRepoProvider.get(), tokenFlowDelegateProvider.get(), loginByAnotherTutuAppInteractorProvider.get(), tutuIdAccountManagerProvider.get());
  }

  public static LoginByTutuAppFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateProvider,
      Provider<LoginByAnotherTutuAppInteractor> loginByAnotherTutuAppInteractorProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider) {
    // Static entry point equal to the constructor, taking the providers in the same order.
    return new LoginByTutuAppFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, tokenFlowDelegateProvider, loginByAnotherTutuAppInteractorProvider, tutuIdAccountManagerProvider);
  }

  public static LoginByTutuAppFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo, TokenFlowDelegate tokenFlowDelegate,
      LoginByAnotherTutuAppInteractor loginByAnotherTutuAppInteractor,
      TutuIdAccountManager tutuIdAccountManager) {
    // Arguments must follow the delegate constructor's parameter order; callers that already hold
    // instances can use this without any providers.
    return new LoginByTutuAppFlowDelegateImpl(currentAccountCredentialRepo, tokenFlowDelegate, loginByAnotherTutuAppInteractor, tutuIdAccountManager);
  }
}
