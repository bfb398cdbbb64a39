/*
 * Exposes the password reset steps as suspend calls. Each call packs its arguments into one
 * CoreInteractorCommand and returns whatever typed result commandManager.startCommand yields. The
 * facade keeps no state and checks no call order, so any sequencing of start, confirm and complete
 * rests with the command manager.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult

class TutuIdCoreResetPasswordFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreResetPasswordFacade {

    override suspend fun startResetPasswordFlow(
        email: String,
        localeTag: String?,
    ): ResetPasswordAuthStartResult = commandManager.startCommand(
        CoreInteractorCommand.StartResetPassword(email, localeTag)
    )

    override suspend fun confirmResetPasswordFlow(code: String): ResetPasswordAuthConfirmationResult =
        commandManager.startCommand(CoreInteractorCommand.ConfirmResetPassword(code))

    override suspend fun completeResetPasswordFlow(newPassword: String?): ResetPasswordAuthCompletionResult =
        commandManager.startCommand(CoreInteractorCommand.CompleteResetPassword(newPassword))
}
