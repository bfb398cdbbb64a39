/*
 * Contract for adding an email or phone by code: getCodeForEmailPhoneAdd requests a code, with a
 * session id that may be null, and completeEmailPhoneAddFlow submits the entered code.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

internal interface CompleteEmailPhoneAddFlowDelegate {
    suspend fun completeEmailPhoneAddFlow(code: String): EnterCodeResult
    suspend fun getCodeForEmailPhoneAdd(
        contact: String,
        sessionId: String?,
        tutuIdFlowType: TutuIdFlowType,
    ): CodeGettingResult
}
