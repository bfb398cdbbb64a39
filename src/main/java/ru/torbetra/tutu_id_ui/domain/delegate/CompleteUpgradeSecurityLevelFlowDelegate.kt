/*
 * Declares the two suspending operations of the upgrade-security-level flow: one requests a code
 * for a flow type, the other submits an entered code.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

internal interface CompleteUpgradeSecurityLevelFlowDelegate {

    suspend fun completeUpgradeSecurityLevel(
        code: String
    ): EnterCodeResult

    suspend fun getCodeForUpgradeSecurityLevel(tutuIdFlowType: TutuIdFlowType): CodeGettingResult
}
