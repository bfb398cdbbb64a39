/*
 * Supplies GetCodeInteractorImpl objects to the Dagger graph from three delegate providers, which
 * start the email/phone add, reset password and contact code flows. get() resolves each provider
 * once per call and passes the results to newInstance, so every call yields a fresh interactor.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate;

public final class GetCodeInteractorImpl_Factory implements Factory<GetCodeInteractorImpl> {
  private final Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider;

  private final Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider;

  private final Provider<StartContactCodeFlowDelegate> startContactCodeFlowDelegateProvider;

  /**
   * The argument order, email/phone add first and contact code last, is the same in the fields, in
   * create and in newInstance. It mirrors the order that GetCodeInteractorImpl's constructor
   * expects.
   */
  public GetCodeInteractorImpl_Factory(
      Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider,
      Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider,
      Provider<StartContactCodeFlowDelegate> startContactCodeFlowDelegateProvider) {
    this.startEmailPhoneAddFlowDelegateProvider = startEmailPhoneAddFlowDelegateProvider;
    this.startResetPasswordFlowDelegateProvider = startResetPasswordFlowDelegateProvider;
    this.startContactCodeFlowDelegateProvider = startContactCodeFlowDelegateProvider;
  }

  @Override
  public GetCodeInteractorImpl get() {
    // No null checks are made on the providers. A null provider therefore surfaces as a
    // NullPointerException here rather than in the constructor.
    return newInstance(startEmailPhoneAddFlowDelegateProvider.get(), startResetPasswordFlowDelegateProvider.get(), startContactCodeFlowDelegateProvider.get());
  }

  public static GetCodeInteractorImpl_Factory create(
      Provider<StartEmailPhoneAddFlowDelegate> startEmailPhoneAddFlowDelegateProvider,
      Provider<StartResetPasswordFlowDelegate> startResetPasswordFlowDelegateProvider,
      Provider<StartContactCodeFlowDelegate> startContactCodeFlowDelegateProvider) {
    // Adds nothing over the constructor; it gives callers a static entry point that matches
    // newInstance.
    return new GetCodeInteractorImpl_Factory(startEmailPhoneAddFlowDelegateProvider, startResetPasswordFlowDelegateProvider, startContactCodeFlowDelegateProvider);
  }

  public static GetCodeInteractorImpl newInstance(
      StartEmailPhoneAddFlowDelegate startEmailPhoneAddFlowDelegate,
      StartResetPasswordFlowDelegate startResetPasswordFlowDelegate,
      StartContactCodeFlowDelegate startContactCodeFlowDelegate) {
    return new GetCodeInteractorImpl(startEmailPhoneAddFlowDelegate, startResetPasswordFlowDelegate, startContactCodeFlowDelegate);
  }
}
