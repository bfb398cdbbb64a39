package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

/**
 * Operations callable in any auth state; all results except the sync token are produced by
 * commands.
 */
interface TutuIdCoreCommonFacade {
    /**
     * This method will return authorization token.
     */
    suspend fun getAccessToken(): TokenAuthResult

    /**
     * It will return current authorization token.
     */
    fun getAccessTokenSync(): String

    /**
     * Lists the social sign-in methods currently offered.
     */
    suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult

    suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult

    /**
     * Reports whether the account's phone has been confirmed.
     */
    suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult

    suspend fun logout(): LogoutAuthResult

    /**
     * This method will try to refresh authorization token.
     */
    suspend fun refreshToken(): TokenAuthResult
}
