/*
 * Declares the two suspending steps of a security level upgrade: start begins it for a given flow
 * type, and complete submits a non-empty code. Both steps accept an optional locale tag.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult

interface UpgradeSecurityLevelFlowDelegate {
    suspend fun complete(code: NonEmptyString, localeTag: String?): UpgradeSecurityLevelAuthCompletionResult

    suspend fun start(localeTag: String?, tutuIdFlowType: TutuIdFlowType): UpgradeSecurityLevelStartingResult
}
