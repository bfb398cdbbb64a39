/*
 * Builds TutuIdDelegateHolderImpl instances for Dagger without building any of its fourteen
 * collaborators until the holder first asks for one. The constructor, usually reached through
 * create, only stores one Provider per collaborator. Each get call wraps every Provider with
 * DoubleCheck.lazy and passes the resulting Lazy handles to newInstance, which calls the holder
 * constructor in the same positional order. Nothing here calls Provider.get, so the cost and any
 * failure of building a delegate, interactor or repo move to the holder's first Lazy.get on that
 * handle.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo;

/**
 * As a Dagger Factory, get may be called any number of times, and each call yields a separate
 * holder with its own set of Lazy handles.
 */
public final class TutuIdDelegateHolderImpl_Factory implements Factory<TutuIdDelegateHolderImpl> {
  /**
   * Fields keep the Provider unwrapped; wrapping happens inside get, so these fields never hold a
   * cached collaborator themselves.
   */
  private final Provider<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazyProvider;

  private final Provider<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazyProvider;

  private final Provider<EmailPhoneAddFlowDelegate> emailPhoneAddFlowDelegateLazyProvider;

  private final Provider<ContactCodeFlowDelegate> contactCodeFlowDelegateLazyProvider;

  private final Provider<UpgradeSecurityLevelFlowDelegate>
      upgradeSecurityLevelFlowDelegateLazyProvider;

  private final Provider<LogoutFlowDelegate> logoutFlowDelegateLazyProvider;

  private final Provider<SocialFlowDelegate> socialFlowDelegateLazyProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateLazyProvider;

  private final Provider<LoginByReferenceTokenDelegate> loginByReferenceTokenDelegateLazyProvider;

  /**
   * The interactors, the user info source and the phone confirmation repo are deferred the same
   * way as the flow delegates, not only the delegates.
   */
  private final Provider<AvailableSocialAuthTypesInteractor>
      availableSocialAuthTypesInteractorLazyProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorLazyProvider;

  private final Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateLazyProvider;

  private final Provider<DelegationLinkToProfileInteractor>
      delegationLinkToProfileInteractorLazyProvider;

  private final Provider<PhoneConfirmationStatusRepo> phoneConfirmationStatusRepoLazyProvider;

  /**
   * Stores the fourteen providers without calling or checking them, so building the factory
   * creates no collaborator.
   */
  public TutuIdDelegateHolderImpl_Factory(
      Provider<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazyProvider,
      Provider<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazyProvider,
      Provider<EmailPhoneAddFlowDelegate> emailPhoneAddFlowDelegateLazyProvider,
      Provider<ContactCodeFlowDelegate> contactCodeFlowDelegateLazyProvider,
      Provider<UpgradeSecurityLevelFlowDelegate> upgradeSecurityLevelFlowDelegateLazyProvider,
      Provider<LogoutFlowDelegate> logoutFlowDelegateLazyProvider,
      Provider<SocialFlowDelegate> socialFlowDelegateLazyProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateLazyProvider,
      Provider<LoginByReferenceTokenDelegate> loginByReferenceTokenDelegateLazyProvider,
      Provider<AvailableSocialAuthTypesInteractor> availableSocialAuthTypesInteractorLazyProvider,
      Provider<UserInfoInteractor> userInfoInteractorLazyProvider,
      Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateLazyProvider,
      Provider<DelegationLinkToProfileInteractor> delegationLinkToProfileInteractorLazyProvider,
      Provider<PhoneConfirmationStatusRepo> phoneConfirmationStatusRepoLazyProvider) {
    this.emailPasswordFlowDelegateLazyProvider = emailPasswordFlowDelegateLazyProvider;
    this.resetPasswordFlowDelegateLazyProvider = resetPasswordFlowDelegateLazyProvider;
    this.emailPhoneAddFlowDelegateLazyProvider = emailPhoneAddFlowDelegateLazyProvider;
    this.contactCodeFlowDelegateLazyProvider = contactCodeFlowDelegateLazyProvider;
    this.upgradeSecurityLevelFlowDelegateLazyProvider = upgradeSecurityLevelFlowDelegateLazyProvider;
    this.logoutFlowDelegateLazyProvider = logoutFlowDelegateLazyProvider;
    this.socialFlowDelegateLazyProvider = socialFlowDelegateLazyProvider;
    this.tokenFlowDelegateLazyProvider = tokenFlowDelegateLazyProvider;
    this.loginByReferenceTokenDelegateLazyProvider = loginByReferenceTokenDelegateLazyProvider;
    this.availableSocialAuthTypesInteractorLazyProvider = availableSocialAuthTypesInteractorLazyProvider;
    this.userInfoInteractorLazyProvider = userInfoInteractorLazyProvider;
    this.loginByTutuAppFlowDelegateLazyProvider = loginByTutuAppFlowDelegateLazyProvider;
    this.delegationLinkToProfileInteractorLazyProvider = delegationLinkToProfileInteractorLazyProvider;
    this.phoneConfirmationStatusRepoLazyProvider = phoneConfirmationStatusRepoLazyProvider;
  }

  @Override
  public TutuIdDelegateHolderImpl get() {
    // DoubleCheck.lazy makes a Lazy whose first get calls the Provider once under a lock and
    // caches the result, and later gets on that handle return the cached object; for example, if
    // the holder reads the logout delegate three times, the logout Provider runs once. A scoped
    // Provider may already hand the same object to every holder; otherwise each holder ends up
    // with its own instances.
    return newInstance(DoubleCheck.lazy(emailPasswordFlowDelegateLazyProvider), DoubleCheck.lazy(resetPasswordFlowDelegateLazyProvider), DoubleCheck.lazy(emailPhoneAddFlowDelegateLazyProvider), DoubleCheck.lazy(contactCodeFlowDelegateLazyProvider), DoubleCheck.lazy(upgradeSecurityLevelFlowDelegateLazyProvider), DoubleCheck.lazy(logoutFlowDelegateLazyProvider), DoubleCheck.lazy(socialFlowDelegateLazyProvider), DoubleCheck.lazy(tokenFlowDelegateLazyProvider), DoubleCheck.lazy(loginByReferenceTokenDelegateLazyProvider), DoubleCheck.lazy(availableSocialAuthTypesInteractorLazyProvider), DoubleCheck.lazy(userInfoInteractorLazyProvider), DoubleCheck.lazy(loginByTutuAppFlowDelegateLazyProvider), DoubleCheck.lazy(delegationLinkToProfileInteractorLazyProvider), DoubleCheck.lazy(phoneConfirmationStatusRepoLazyProvider));
  }

  /**
   * Static entry point for Dagger components; it only forwards to the constructor, so the same
   * fourteen positional slots and their order apply.
   */
  public static TutuIdDelegateHolderImpl_Factory create(
      Provider<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazyProvider,
      Provider<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazyProvider,
      Provider<EmailPhoneAddFlowDelegate> emailPhoneAddFlowDelegateLazyProvider,
      Provider<ContactCodeFlowDelegate> contactCodeFlowDelegateLazyProvider,
      Provider<UpgradeSecurityLevelFlowDelegate> upgradeSecurityLevelFlowDelegateLazyProvider,
      Provider<LogoutFlowDelegate> logoutFlowDelegateLazyProvider,
      Provider<SocialFlowDelegate> socialFlowDelegateLazyProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateLazyProvider,
      Provider<LoginByReferenceTokenDelegate> loginByReferenceTokenDelegateLazyProvider,
      Provider<AvailableSocialAuthTypesInteractor> availableSocialAuthTypesInteractorLazyProvider,
      Provider<UserInfoInteractor> userInfoInteractorLazyProvider,
      Provider<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateLazyProvider,
      Provider<DelegationLinkToProfileInteractor> delegationLinkToProfileInteractorLazyProvider,
      Provider<PhoneConfirmationStatusRepo> phoneConfirmationStatusRepoLazyProvider) {
    return new TutuIdDelegateHolderImpl_Factory(emailPasswordFlowDelegateLazyProvider, resetPasswordFlowDelegateLazyProvider, emailPhoneAddFlowDelegateLazyProvider, contactCodeFlowDelegateLazyProvider, upgradeSecurityLevelFlowDelegateLazyProvider, logoutFlowDelegateLazyProvider, socialFlowDelegateLazyProvider, tokenFlowDelegateLazyProvider, loginByReferenceTokenDelegateLazyProvider, availableSocialAuthTypesInteractorLazyProvider, userInfoInteractorLazyProvider, loginByTutuAppFlowDelegateLazyProvider, delegationLinkToProfileInteractorLazyProvider, phoneConfirmationStatusRepoLazyProvider);
  }

  /**
   * Builds a holder straight from ready Lazy handles and skips the wrapping in get, so the holder
   * then relies on whatever caching the given handles provide.
   */
  public static TutuIdDelegateHolderImpl newInstance(
      Lazy<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazy,
      Lazy<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazy,
      Lazy<EmailPhoneAddFlowDelegate> emailPhoneAddFlowDelegateLazy,
      Lazy<ContactCodeFlowDelegate> contactCodeFlowDelegateLazy,
      Lazy<UpgradeSecurityLevelFlowDelegate> upgradeSecurityLevelFlowDelegateLazy,
      Lazy<LogoutFlowDelegate> logoutFlowDelegateLazy,
      Lazy<SocialFlowDelegate> socialFlowDelegateLazy,
      Lazy<TokenFlowDelegate> tokenFlowDelegateLazy,
      Lazy<LoginByReferenceTokenDelegate> loginByReferenceTokenDelegateLazy,
      Lazy<AvailableSocialAuthTypesInteractor> availableSocialAuthTypesInteractorLazy,
      Lazy<UserInfoInteractor> userInfoInteractorLazy,
      Lazy<LoginByTutuAppFlowDelegate> loginByTutuAppFlowDelegateLazy,
      Lazy<DelegationLinkToProfileInteractor> delegationLinkToProfileInteractorLazy,
      Lazy<PhoneConfirmationStatusRepo> phoneConfirmationStatusRepoLazy) {
    // Arguments pass through in declaration order; since every slot has a different type
    // parameter, a swapped pair fails to compile rather than miswiring at runtime.
    return new TutuIdDelegateHolderImpl(emailPasswordFlowDelegateLazy, resetPasswordFlowDelegateLazy, emailPhoneAddFlowDelegateLazy, contactCodeFlowDelegateLazy, upgradeSecurityLevelFlowDelegateLazy, logoutFlowDelegateLazy, socialFlowDelegateLazy, tokenFlowDelegateLazy, loginByReferenceTokenDelegateLazy, availableSocialAuthTypesInteractorLazy, userInfoInteractorLazy, loginByTutuAppFlowDelegateLazy, delegationLinkToProfileInteractorLazy, phoneConfirmationStatusRepoLazy);
  }
}
