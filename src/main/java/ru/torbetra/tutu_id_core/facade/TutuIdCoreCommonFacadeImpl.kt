/*
 * Implements the common facade by turning each suspend call into a CoreInteractorCommand object
 * and handing it to the command manager, whose startCommand returns the typed result. Only the
 * synchronous token read bypasses the manager and reads the credential repository directly. It
 * never suspends and reflects whatever token data the repository holds at that moment.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialAuthTypesResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

internal class TutuIdCoreCommonFacadeImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreCommonFacade {
    override suspend fun getAccessToken(): TokenAuthResult = commandManager.startCommand(CoreInteractorCommand.GetAccessToken)

    /**
     * Reads the repository's current token data directly instead of going through the command
     * manager, so it can be called outside a coroutine. It does not wait for a running refresh or
     * command to finish.
     */
    override fun getAccessTokenSync(): String = currentAccountCredentialRepo.tokenData.accessToken

    override suspend fun getAvailableSocialAuthTypes(): AvailableSocialAuthTypesResult =
        commandManager.startCommand(CoreInteractorCommand.GetAvailableAuthTypes)

    override suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult = commandManager.startCommand(
        CoreInteractorCommand.GetDelegationLinkToProfile
    )

    override suspend fun getPhoneConfirmationStatus(): PhoneConfirmationStatusAuthResult = commandManager.startCommand(
        CoreInteractorCommand.GetPhoneConfirmationStatus
    )

    override suspend fun logout(): LogoutAuthResult = commandManager.startCommand(CoreInteractorCommand.Logout)

    override suspend fun refreshToken(): TokenAuthResult = commandManager.startCommand(CoreInteractorCommand.RefreshToken)
}
