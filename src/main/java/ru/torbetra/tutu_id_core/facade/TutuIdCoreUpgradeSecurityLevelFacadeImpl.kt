/*
 * Runs the security level upgrade as two commands sent through commandManager, a start and a
 * completion, and normalizes their text arguments first. The class is a singleton but holds no
 * mutable state, so each call depends only on its arguments and the command manager.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult

@Singleton
internal class TutuIdCoreUpgradeSecurityLevelFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager
) : TutuIdCoreUpgradeSecurityLevelFacade {

    override suspend fun startUpgradeSecurityLevel(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult {
        return commandManager.startCommand(
            CoreInteractorCommand.StartUpgradeSecurityLevel(
                localeTag = localeTag?.nonEmptyOrNull,
                tutuIdFlowType = tutuIdFlowType
            )
        )
    }

    override suspend fun completeUpgradeSecurityLevel(
        code: String,
        localeTag: String?
    ): UpgradeSecurityLevelAuthCompletionResult {
        return commandManager.startCommand(
            CoreInteractorCommand.CompleteUpgradeSecurityLevel(
                code = code.nonEmpty,
                localeTag = localeTag?.nonEmptyOrNull
            )
        )
    }

}
