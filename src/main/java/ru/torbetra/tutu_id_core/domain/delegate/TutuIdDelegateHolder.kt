/*
 * Declares a single access point that exposes the authentication flow delegates, several
 * interactors and the phone confirmation status repository as read-only properties. A caller
 * inside the module can depend on this one type instead of fourteen separate ones, and the
 * internal modifier keeps it out of reach of other modules.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo

/**
 * Every member is a read-only property. Whether repeated reads return the same instance depends on
 * the implementation, not on this contract.
 */
internal interface TutuIdDelegateHolder {
    val emailPasswordFlowDelegate: EmailPasswordFlowDelegate

    val resetPasswordFlowDelegate: ResetPasswordFlowDelegate

    val emailPhoneAddFlowDelegate: EmailPhoneAddFlowDelegate

    val contactCodeFlowDelegate: ContactCodeFlowDelegate

    val upgradeSecurityLevelFlowDelegate: UpgradeSecurityLevelFlowDelegate

    val logoutFlowDelegate: LogoutFlowDelegate

    val socialFlowDelegate: SocialFlowDelegate

    val tokenFlowDelegate: TokenFlowDelegate

    val loginByReferenceTokenDelegate: LoginByReferenceTokenDelegate

    val availableSocialAuthTypesInteractor: AvailableSocialAuthTypesInteractor

    val userInfoInteractor: UserInfoInteractor

    val loginByTutuAppFlowDelegate: LoginByTutuAppFlowDelegate

    val delegationLinkToProfileInteractor: DelegationLinkToProfileInteractor

    val phoneConfirmationStatusRepo: PhoneConfirmationStatusRepo
}
