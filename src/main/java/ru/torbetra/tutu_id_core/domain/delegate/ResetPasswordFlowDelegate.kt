/*
 * Declares a three-step password reset: startFlow with an email and optional locale tag,
 * confirmFlow with a code, then completeFlow with a new password, each step returning its own
 * result type.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult

internal interface ResetPasswordFlowDelegate {

    suspend fun startFlow(email: String, localeTag: String? = null): ResetPasswordAuthStartResult

    suspend fun confirmFlow(code: String): ResetPasswordAuthConfirmationResult

    suspend fun completeFlow(newPassword: String?): ResetPasswordAuthCompletionResult
}
