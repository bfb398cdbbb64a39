/*
 * Supplies EnterCodeInteractorImpl objects to the Dagger graph from four delegate providers, one
 * per completion flow: contact code, reset password, email/phone add and security level upgrade.
 * The constructor only stores the providers, and nothing is resolved until get(). get() asks every
 * provider once and hands the four values to newInstance. Because get() builds a new interactor on
 * each call, whether interactors share delegates depends only on what the providers themselves
 * return.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate;

public final class EnterCodeInteractorImpl_Factory implements Factory<EnterCodeInteractorImpl> {
  private final Provider<CompleteContactCodeFlowDelegate> completeContactCodeFlowDelegateProvider;

  private final Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider;

  private final Provider<CompleteEmailPhoneAddFlowDelegate> completeEmailPhoneAddFlowDelegateProvider;

  private final Provider<CompleteUpgradeSecurityLevelFlowDelegate> completeUpgradeSecurityLevelFlowDelegateProvider;

  /**
   * Takes the providers in the same order as the EnterCodeInteractorImpl constructor takes its
   * delegates. Each provider has a distinct type parameter, so passing two of them in swapped
   * positions fails type checking instead of wiring the wrong delegate.
   */
  public EnterCodeInteractorImpl_Factory(
      Provider<CompleteContactCodeFlowDelegate> completeContactCodeFlowDelegateProvider,
      Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider,
      Provider<CompleteEmailPhoneAddFlowDelegate> completeEmailPhoneAddFlowDelegateProvider,
      Provider<CompleteUpgradeSecurityLevelFlowDelegate> completeUpgradeSecurityLevelFlowDelegateProvider) {
    this.completeContactCodeFlowDelegateProvider = completeContactCodeFlowDelegateProvider;
    this.completeResetPasswordFlowDelegateProvider = completeResetPasswordFlowDelegateProvider;
    this.completeEmailPhoneAddFlowDelegateProvider = completeEmailPhoneAddFlowDelegateProvider;
    this.completeUpgradeSecurityLevelFlowDelegateProvider = completeUpgradeSecurityLevelFlowDelegateProvider;
  }

  @Override
  public EnterCodeInteractorImpl get() {
    // One get() call makes exactly four provider lookups, in field order. A provider that throws
    // stops construction before any later provider is consulted.
    return newInstance(completeContactCodeFlowDelegateProvider.get(), completeResetPasswordFlowDelegateProvider.get(), completeEmailPhoneAddFlowDelegateProvider.get(), completeUpgradeSecurityLevelFlowDelegateProvider.get());
  }

  public static EnterCodeInteractorImpl_Factory create(
      Provider<CompleteContactCodeFlowDelegate> completeContactCodeFlowDelegateProvider,
      Provider<CompleteResetPasswordFlowDelegate> completeResetPasswordFlowDelegateProvider,
      Provider<CompleteEmailPhoneAddFlowDelegate> completeEmailPhoneAddFlowDelegateProvider,
      Provider<CompleteUpgradeSecurityLevelFlowDelegate> completeUpgradeSecurityLevelFlowDelegateProvider) {
    return new EnterCodeInteractorImpl_Factory(completeContactCodeFlowDelegateProvider, completeResetPasswordFlowDelegateProvider, completeEmailPhoneAddFlowDelegateProvider, completeUpgradeSecurityLevelFlowDelegateProvider);
  }

  /**
   * Builds the interactor directly from delegates that are already resolved, skipping the
   * providers. get() routes through this method, so both paths construct the object the same way.
   */
  public static EnterCodeInteractorImpl newInstance(
      CompleteContactCodeFlowDelegate completeContactCodeFlowDelegate,
      CompleteResetPasswordFlowDelegate completeResetPasswordFlowDelegate,
      CompleteEmailPhoneAddFlowDelegate completeEmailPhoneAddFlowDelegate,
      CompleteUpgradeSecurityLevelFlowDelegate completeUpgradeSecurityLevelFlowDelegate) {
    return new EnterCodeInteractorImpl(completeContactCodeFlowDelegate, completeResetPasswordFlowDelegate, completeEmailPhoneAddFlowDelegate, completeUpgradeSecurityLevelFlowDelegate);
  }
}
