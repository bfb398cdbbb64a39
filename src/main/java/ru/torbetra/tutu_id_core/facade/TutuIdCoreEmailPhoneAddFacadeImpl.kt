/*
 * Implements the email/phone add flow by wrapping its arguments in StartEmailPhoneAdd or
 * CompleteEmailPhoneAdd commands for the command manager. The strings are first converted into the
 * foundation's non-empty types.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

@Singleton
internal class TutuIdCoreEmailPhoneAddFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreEmailPhoneAddFacade {

    override suspend fun completeEmailPhoneAddFlow(
        code: String,
        localeTag: String?
    ): EmailPhoneAddAuthCompletionResult {
        return commandManager.startCommand(
            CoreInteractorCommand.CompleteEmailPhoneAdd(
                code.nonEmpty,
                localeTag?.nonEmptyOrNull
            )
        )
    }

    override suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): EmailPhoneAddAuthStartingResult {
        // When sessionId is present it goes through nonEmpty, while localeTag goes through
        // nonEmptyOrNull, so the two optional strings are converted differently. A null in either
        // one stays null.
        return commandManager.startCommand(
            CoreInteractorCommand.StartEmailPhoneAdd(
                contact.nonEmpty,
                sessionId?.nonEmpty,
                localeTag?.nonEmptyOrNull,
                tutuIdFlowType
            )
        )
    }

}
