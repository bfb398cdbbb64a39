/*
 * Combines the ten feature facades into one interface and adds a single extra operation that
 * cancels the command scope.
 */
package ru.torbetra.tutu_id_core.facade

interface TutuIdCoreFacade : TutuIdCoreCommonFacade,
    TutuIdCoreCredentialFacade,
    TutuIdCoreSocialFacade,
    TutuIdCoreLoginFacade,
    TutuIdCoreContactCodeFacade,
    TutuIdCoreLoginByTutuAppFacade,
    TutuIdCoreResetPasswordFacade,
    TutuIdCoreEmailPhoneAddFacade,
    TutuIdCoreUpgradeSecurityLevelFacade,
    TutuIdCoreLoginByReferenceTokenFacade {

    fun cancelCommandScope()

}
