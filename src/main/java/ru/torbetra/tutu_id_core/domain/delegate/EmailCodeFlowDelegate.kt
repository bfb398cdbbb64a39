/*
 * Runs an email code flow in two suspend steps, one taking EmailCodeData.Start and the other
 * EmailCodeData.Complete, each with its own result type.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailCodeAuthStartResult

interface EmailCodeFlowDelegate {

    suspend fun startFlowByCode(startData: EmailCodeData.Start): EmailCodeAuthStartResult

    suspend fun completeFlowByCode(completeData: EmailCodeData.Complete): EmailCodeAuthCompletionResult
}
