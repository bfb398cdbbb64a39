/*
 * Declares a two-step security-level upgrade: startFlow begins the flow and yields a code-request
 * success, and completeFlow submits the code; Either.Left holds success and Either.Right the
 * error.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

interface UpgradeSecurityLevelInteractor {

    suspend fun startFlow(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError>

    /**
     * Expects the code obtained after startFlow, typed as NonEmptyString; localeTag may be null
     * here just as in startFlow.
     */
    suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: String?
    ): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError>
}
