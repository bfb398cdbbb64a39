/*
 * Assembles TutuIdCoreFacadeImpl from a CoreInteractorCommandManager plus ten narrower facade
 * interfaces: common, credential, social, login, contact code, login by Tutu app, reset password,
 * email/phone add, upgrade security level and login by reference token. Each dependency arrives as
 * its own Provider, stored by the constructor or create and resolved only inside get. get fetches
 * all eleven in a fixed order and passes them to newInstance, which forwards them by position to
 * the constructor. The providers deliver interface types, so the bindings decide which
 * implementation the aggregate receives and whether instances are shared.
 */
package ru.torbetra.tutu_id_core.facade;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;

public final class TutuIdCoreFacadeImpl_Factory implements Factory<TutuIdCoreFacadeImpl> {
  /**
   * The command manager is injected here as well as into the narrower facades. Whether they all
   * see one manager depends on each provider's scope.
   */
  private final Provider<CoreInteractorCommandManager> commandManagerProvider;

  /**
   * From this field on, every field holds a facade interface rather than an implementation, so
   * this factory does not depend on how each sub-facade is constructed.
   */
  private final Provider<TutuIdCoreCommonFacade> commonFacadeProvider;

  private final Provider<TutuIdCoreCredentialFacade> credentialFacadeProvider;

  private final Provider<TutuIdCoreSocialFacade> socialFacadeProvider;

  private final Provider<TutuIdCoreLoginFacade> loginFacadeProvider;

  private final Provider<TutuIdCoreContactCodeFacade> contactCodeFacadeProvider;

  private final Provider<TutuIdCoreLoginByTutuAppFacade> loginByTutuAppFacadeProvider;

  private final Provider<TutuIdCoreResetPasswordFacade> resetPasswordFacadeProvider;

  private final Provider<TutuIdCoreEmailPhoneAddFacade> emailPhoneAddFacadeProvider;

  private final Provider<TutuIdCoreUpgradeSecurityLevelFacade> upgradeSecurityLevelFacadeProvider;

  private final Provider<TutuIdCoreLoginByReferenceTokenFacade> loginByReferenceTokenFacadeProvider;

  /**
   * The parameter order is shared by the field list, this constructor, create, get and
   * newInstance. Adding or removing a dependency means changing all five together, keeping the
   * same order in each.
   */
  public TutuIdCoreFacadeImpl_Factory(
      Provider<CoreInteractorCommandManager> commandManagerProvider,
      Provider<TutuIdCoreCommonFacade> commonFacadeProvider,
      Provider<TutuIdCoreCredentialFacade> credentialFacadeProvider,
      Provider<TutuIdCoreSocialFacade> socialFacadeProvider,
      Provider<TutuIdCoreLoginFacade> loginFacadeProvider,
      Provider<TutuIdCoreContactCodeFacade> contactCodeFacadeProvider,
      Provider<TutuIdCoreLoginByTutuAppFacade> loginByTutuAppFacadeProvider,
      Provider<TutuIdCoreResetPasswordFacade> resetPasswordFacadeProvider,
      Provider<TutuIdCoreEmailPhoneAddFacade> emailPhoneAddFacadeProvider,
      Provider<TutuIdCoreUpgradeSecurityLevelFacade> upgradeSecurityLevelFacadeProvider,
      Provider<TutuIdCoreLoginByReferenceTokenFacade> loginByReferenceTokenFacadeProvider) {
    this.commandManagerProvider = commandManagerProvider;
    this.commonFacadeProvider = commonFacadeProvider;
    this.credentialFacadeProvider = credentialFacadeProvider;
    this.socialFacadeProvider = socialFacadeProvider;
    this.loginFacadeProvider = loginFacadeProvider;
    this.contactCodeFacadeProvider = contactCodeFacadeProvider;
    this.loginByTutuAppFacadeProvider = loginByTutuAppFacadeProvider;
    this.resetPasswordFacadeProvider = resetPasswordFacadeProvider;
    this.emailPhoneAddFacadeProvider = emailPhoneAddFacadeProvider;
    this.upgradeSecurityLevelFacadeProvider = upgradeSecurityLevelFacadeProvider;
    this.loginByReferenceTokenFacadeProvider = loginByReferenceTokenFacadeProvider;
  }

  @Override
  public TutuIdCoreFacadeImpl get() {
    // All eleven providers are resolved left to right before the facade constructor runs. For
    // example, if the sixth provider (contact code facade) throws, the call stops there: providers
    // seven to eleven are never queried and no facade is built.
    return newInstance(commandManagerProvider.get(), commonFacadeProvider.get(), credentialFacadeProvider.get(), socialFacadeProvider.get(), loginFacadeProvider.get(), contactCodeFacadeProvider.get(), loginByTutuAppFacadeProvider.get(), resetPasswordFacadeProvider.get(), emailPhoneAddFacadeProvider.get(), upgradeSecurityLevelFacadeProvider.get(), loginByReferenceTokenFacadeProvider.get());
  }

  public static TutuIdCoreFacadeImpl_Factory create(
      Provider<CoreInteractorCommandManager> commandManagerProvider,
      Provider<TutuIdCoreCommonFacade> commonFacadeProvider,
      Provider<TutuIdCoreCredentialFacade> credentialFacadeProvider,
      Provider<TutuIdCoreSocialFacade> socialFacadeProvider,
      Provider<TutuIdCoreLoginFacade> loginFacadeProvider,
      Provider<TutuIdCoreContactCodeFacade> contactCodeFacadeProvider,
      Provider<TutuIdCoreLoginByTutuAppFacade> loginByTutuAppFacadeProvider,
      Provider<TutuIdCoreResetPasswordFacade> resetPasswordFacadeProvider,
      Provider<TutuIdCoreEmailPhoneAddFacade> emailPhoneAddFacadeProvider,
      Provider<TutuIdCoreUpgradeSecurityLevelFacade> upgradeSecurityLevelFacadeProvider,
      Provider<TutuIdCoreLoginByReferenceTokenFacade> loginByReferenceTokenFacadeProvider) {
    return new TutuIdCoreFacadeImpl_Factory(commandManagerProvider, commonFacadeProvider, credentialFacadeProvider, socialFacadeProvider, loginFacadeProvider, contactCodeFacadeProvider, loginByTutuAppFacadeProvider, resetPasswordFacadeProvider, emailPhoneAddFacadeProvider, upgradeSecurityLevelFacadeProvider, loginByReferenceTokenFacadeProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can construct the aggregate without any
   * providers. It adds nothing beyond the constructor call.
   */
  public static TutuIdCoreFacadeImpl newInstance(CoreInteractorCommandManager commandManager,
      TutuIdCoreCommonFacade commonFacade, TutuIdCoreCredentialFacade credentialFacade,
      TutuIdCoreSocialFacade socialFacade, TutuIdCoreLoginFacade loginFacade,
      TutuIdCoreContactCodeFacade contactCodeFacade,
      TutuIdCoreLoginByTutuAppFacade loginByTutuAppFacade,
      TutuIdCoreResetPasswordFacade resetPasswordFacade,
      TutuIdCoreEmailPhoneAddFacade emailPhoneAddFacade,
      TutuIdCoreUpgradeSecurityLevelFacade upgradeSecurityLevelFacade,
      TutuIdCoreLoginByReferenceTokenFacade loginByReferenceTokenFacade) {
    return new TutuIdCoreFacadeImpl(commandManager, commonFacade, credentialFacade, socialFacade, loginFacade, contactCodeFacade, loginByTutuAppFacade, resetPasswordFacade, emailPhoneAddFacade, upgradeSecurityLevelFacade, loginByReferenceTokenFacade);
  }
}
