/*
 * Declares how email-code flow results, for requesting a code and for completing with it, become
 * the single EmailCodeAuthResult type.
 */
package ru.torbetra.tutu_id_core.domain.delegate.mapper

import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeFlowResult

interface EmailLoginResultMapper {
    fun fromRequestCodeResult(result: EmailCodeFlowResult.StartFlow): EmailCodeAuthResult
    fun fromCompleteCodeResult(result: EmailCodeFlowResult.CompleteFlow): EmailCodeAuthResult
}
