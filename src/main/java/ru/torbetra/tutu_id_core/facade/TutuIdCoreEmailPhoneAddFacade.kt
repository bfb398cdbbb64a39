/*
 * Declares a two-step flow for adding an email or phone: start with the contact, then complete
 * with a code.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

interface TutuIdCoreEmailPhoneAddFacade {
    suspend fun completeEmailPhoneAddFlow(code: String, localeTag: String?): EmailPhoneAddAuthCompletionResult

    /**
     * sessionId and localeTag are nullable, while the contact and the flow type are required.
     */
    suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): EmailPhoneAddAuthStartingResult
}
