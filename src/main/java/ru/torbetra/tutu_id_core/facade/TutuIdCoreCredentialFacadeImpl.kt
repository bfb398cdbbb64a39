/*
 * Serves credential and login-state queries. The suspend calls are sent as commands through the
 * command manager, while the synchronous credential read, the login check and the login flow come
 * straight from the current-account repository.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

internal class TutuIdCoreCredentialFacadeImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreCredentialFacade {

    override suspend fun getCredentialData(): CredentialData =
        commandManager.startCommand(CoreInteractorCommand.GetCredentialData)


    override fun getCredentialDataSync(): CredentialData = currentAccountCredentialRepo.credentialData

    /**
     * updateFromNetwork is carried inside the GetUserInfo command, so this class itself does not
     * choose between stored and network data.
     */
    override suspend fun getUserInfoData(
        updateFromNetwork: Boolean
    ): UserInfoResult =
        commandManager.startCommand(
            CoreInteractorCommand.GetUserInfo(updateFromNetwork)
        )


    override fun isLogined(): Boolean {
        return currentAccountCredentialRepo.isLogined
    }

    override fun isLoginedFlow(): Flow<Boolean> {
        return currentAccountCredentialRepo.isLoginedFlow
    }
}
