/*
 * Builds the single TutuIdCoreFacade by Kotlin interface delegation, so each feature method is
 * forwarded unchanged to the injected implementation of its interface. The delegate objects are
 * bound once, when the constructor runs. They are not kept as properties and cannot be swapped
 * later. Only commandManager is stored, because it is the one dependency used by code written in
 * this class.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager

/**
 * Implementation of main facade interface. Methods are delegated to the feature facades,
 * cancelling of the command scope goes to CoreInteractorCommandManager
 */
class TutuIdCoreFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
    commonFacade: TutuIdCoreCommonFacade,
    credentialFacade: TutuIdCoreCredentialFacade,
    socialFacade: TutuIdCoreSocialFacade,
    loginFacade: TutuIdCoreLoginFacade,
    contactCodeFacade: TutuIdCoreContactCodeFacade,
    loginByTutuAppFacade: TutuIdCoreLoginByTutuAppFacade,
    resetPasswordFacade: TutuIdCoreResetPasswordFacade,
    emailPhoneAddFacade: TutuIdCoreEmailPhoneAddFacade,
    upgradeSecurityLevelFacade: TutuIdCoreUpgradeSecurityLevelFacade,
    loginByReferenceTokenFacade: TutuIdCoreLoginByReferenceTokenFacade,
) : TutuIdCoreFacade,
    TutuIdCoreCommonFacade by commonFacade,
    TutuIdCoreCredentialFacade by credentialFacade,
    TutuIdCoreSocialFacade by socialFacade,
    TutuIdCoreLoginFacade by loginFacade,
    TutuIdCoreContactCodeFacade by contactCodeFacade,
    TutuIdCoreLoginByTutuAppFacade by loginByTutuAppFacade,
    TutuIdCoreResetPasswordFacade by resetPasswordFacade,
    TutuIdCoreEmailPhoneAddFacade by emailPhoneAddFacade,
    TutuIdCoreUpgradeSecurityLevelFacade by upgradeSecurityLevelFacade,
    TutuIdCoreLoginByReferenceTokenFacade by loginByReferenceTokenFacade {

    /**
     * This method is written out here rather than supplied by a delegate. The call goes straight
     * to the command manager and returns nothing.
     */
    override fun cancelCommandScope() {
        commandManager.cancelCommandScope()
    }
}
