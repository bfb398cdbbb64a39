/*
 * Implements the holder by wrapping each injected dependency in a Kotlin lazy property, so
 * constructing the holder builds none of the fourteen objects it exposes. Dagger creates an object
 * only when its property is first read, and that first result is kept for every later read. The
 * properties share no state and can be read in any order.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.repo.PhoneConfirmationStatusRepo

/**
 * Dagger supplies every constructor argument as a Lazy wrapper rather than a ready instance, so
 * holding them creates nothing until get() is called.
 */
internal class TutuIdDelegateHolderImpl @Inject constructor(
    private val emailPasswordFlowDelegateLazy: Lazy<EmailPasswordFlowDelegate>,
    private val resetPasswordFlowDelegateLazy: Lazy<ResetPasswordFlowDelegate>,
    private val emailPhoneAddFlowDelegateLazy: Lazy<EmailPhoneAddFlowDelegate>,
    private val contactCodeFlowDelegateLazy: Lazy<ContactCodeFlowDelegate>,
    private val upgradeSecurityLevelFlowDelegateLazy: Lazy<UpgradeSecurityLevelFlowDelegate>,
    private val logoutFlowDelegateLazy: Lazy<LogoutFlowDelegate>,
    private val socialFlowDelegateLazy: Lazy<SocialFlowDelegate>,
    private val tokenFlowDelegateLazy: Lazy<TokenFlowDelegate>,
    private val loginByReferenceTokenDelegateLazy: Lazy<LoginByReferenceTokenDelegate>,
    private val availableSocialAuthTypesInteractorLazy: Lazy<AvailableSocialAuthTypesInteractor>,
    private val userInfoInteractorLazy: Lazy<UserInfoInteractor>,
    private val loginByTutuAppFlowDelegateLazy: Lazy<LoginByTutuAppFlowDelegate>,
    private val delegationLinkToProfileInteractorLazy: Lazy<DelegationLinkToProfileInteractor>,
    private val phoneConfirmationStatusRepoLazy: Lazy<PhoneConfirmationStatusRepo>,
) : TutuIdDelegateHolder {
    /**
     * Kotlin's lazy is synchronized by default, so if two threads read this property for the first
     * time at once, get() runs only once and both threads see the same delegate. If get() throws,
     * nothing is stored and the next read calls get() again. The same rules hold for every
     * property below.
     */
    override val emailPasswordFlowDelegate: EmailPasswordFlowDelegate by lazy {
        emailPasswordFlowDelegateLazy.get()
    }
    override val resetPasswordFlowDelegate: ResetPasswordFlowDelegate by lazy {
        resetPasswordFlowDelegateLazy.get()
    }
    override val emailPhoneAddFlowDelegate: EmailPhoneAddFlowDelegate by lazy {
        emailPhoneAddFlowDelegateLazy.get()
    }
    override val contactCodeFlowDelegate: ContactCodeFlowDelegate by lazy {
        contactCodeFlowDelegateLazy.get()
    }
    override val upgradeSecurityLevelFlowDelegate: UpgradeSecurityLevelFlowDelegate by lazy {
        upgradeSecurityLevelFlowDelegateLazy.get()
    }
    override val logoutFlowDelegate: LogoutFlowDelegate by lazy {
        logoutFlowDelegateLazy.get()
    }
    override val socialFlowDelegate: SocialFlowDelegate by lazy {
        socialFlowDelegateLazy.get()
    }
    override val tokenFlowDelegate: TokenFlowDelegate by lazy {
        tokenFlowDelegateLazy.get()
    }
    override val loginByReferenceTokenDelegate: LoginByReferenceTokenDelegate by lazy {
        loginByReferenceTokenDelegateLazy.get()
    }
    override val availableSocialAuthTypesInteractor: AvailableSocialAuthTypesInteractor by lazy {
        availableSocialAuthTypesInteractorLazy.get()
    }
    override val userInfoInteractor: UserInfoInteractor by lazy {
        userInfoInteractorLazy.get()
    }
    override val loginByTutuAppFlowDelegate: LoginByTutuAppFlowDelegate by lazy {
        loginByTutuAppFlowDelegateLazy.get()
    }
    override val delegationLinkToProfileInteractor: DelegationLinkToProfileInteractor by lazy {
        delegationLinkToProfileInteractorLazy.get()
    }

    /**
     * For example, a caller that reads only this repository triggers one get() call here, and the
     * other thirteen wrappers are never asked to build anything.
     */
    override val phoneConfirmationStatusRepo: PhoneConfirmationStatusRepo by lazy {
        phoneConfirmationStatusRepoLazy.get()
    }
}
