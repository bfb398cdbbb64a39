/*
 * Produces LoginByCodeInteractorImpl objects from three start-flow delegates: login by code,
 * adding an email or phone, and resetting a password. The factory asks for the delegate types
 * StartLoginByCodeFlowDelegate, StartEmailPhoneAddFlowDelegate and StartResetPasswordFlowDelegate,
 * not their Impl classes. Which objects arrive therefore depends on how the graph binds those
 * types. create() wraps the providers, get() resolves all three and passes them to newInstance,
 * and the interactor receives them in constructor order.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;

public final class LoginByCodeInteractorImpl_Factory implements Factory<LoginByCodeInteractorImpl> {
  private final Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider;

  private final Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider;

  private final Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider;

  /**
   * The providers are stored and left unresolved. No delegate is built until an interactor is
   * requested.
   */
  public LoginByCodeInteractorImpl_Factory(
      Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider,
      Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider,
      Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider) {
    this.startLoginByCodeFlowDelegateProvider = startLoginByCodeFlowDelegateProvider;
    this.startEmailPhoneAddFlowDelegateProvider = startEmailPhoneAddFlowDelegateProvider;
    this.startResetPasswordFlowDelegateProvider = startResetPasswordFlowDelegateProvider;
  }

  @Override
  public LoginByCodeInteractorImpl get() {
    // The login delegate is resolved first, then the email or phone add delegate, then the
    // reset-password delegate. Each call yields a new interactor, while the delegates may be
    // shared if their bindings are scoped.
    return newInstance(startLoginByCodeFlowDelegateProvider.get(), startEmailPhoneAddFlowDelegateProvider.get(), startResetPasswordFlowDelegateProvider.get());
  }

  public static LoginByCodeInteractorImpl_Factory create(
      Provider<StartLoginByCodeFlowDelegate> startLoginByCodeFlowDelegateProvider,
      Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider,
      Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider) {
    return new LoginByCodeInteractorImpl_Factory(startLoginByCodeFlowDelegateProvider, startEmailPhoneAddFlowDelegateProvider, startResetPasswordFlowDelegateProvider);
  }

  /**
   * Calls the interactor constructor with already resolved delegates. The argument order here must
   * match that constructor.
   */
  public static LoginByCodeInteractorImpl newInstance(
      StartLoginByCodeFlowDelegate startLoginByCodeFlowDelegate,
      StartEmailPhoneAddFlowDelegate startEmailPhoneAddFlowDelegate,
      StartResetPasswordFlowDelegate startResetPasswordFlowDelegate) {
    return new LoginByCodeInteractorImpl(startLoginByCodeFlowDelegate, startEmailPhoneAddFlowDelegate, startResetPasswordFlowDelegate);
  }
}
