/*
 * Wraps a reference token in a GetAccessTokenByReferenceToken command. It then suspends on the
 * command manager until the command yields a LoginByReferenceAuthResult, and does nothing else.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult

/**
 * Implementation for login by reference token
 */
internal class TutuIdCoreLoginByReferenceTokenFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreLoginByReferenceTokenFacade {
    /**
     * The token is passed on unchanged; this class does not check for empty or blank input.
     */
    override suspend fun getAccessTokenByReferenceToken(referenceToken: String): LoginByReferenceAuthResult =
        commandManager.startCommand(CoreInteractorCommand.GetAccessTokenByReferenceToken(referenceToken))
}
