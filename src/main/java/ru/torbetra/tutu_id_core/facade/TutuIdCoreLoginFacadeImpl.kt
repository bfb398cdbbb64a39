/*
 * Runs email-and-password login by packing both credentials into a LoginByEmailPassword command.
 * It then suspends on the command manager for the EmailPasswordAuthResult.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult

internal class TutuIdCoreLoginFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager
) : TutuIdCoreLoginFacade {
    
    /**
     * Email and password are forwarded as given, with no trimming or empty check in this class.
     */
    override suspend fun loginByEmailPassword(
        email: String,
        password: String
    ): EmailPasswordAuthResult =
        commandManager.startCommand(CoreInteractorCommand.LoginByEmailPassword(email, password))
}
