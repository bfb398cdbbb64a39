package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult

/**
 * Meant to be called in order: start, confirm, complete. Confirm and complete take no email, so
 * they depend on the flow that start began.
 */
interface TutuIdCoreResetPasswordFacade {
    
    /**
     * Start password reset.
     *
     * @param email User's email for reset password
     * @param localeTag Optional locale tag
     */
    suspend fun startResetPasswordFlow(
        email: String,
        localeTag: String? = null
    ): ResetPasswordAuthStartResult
    
    /**
     * Confirm password reset by code.
     *
     * @param code The confirmation code
     */
    suspend fun confirmResetPasswordFlow(code: String): ResetPasswordAuthConfirmationResult
    
    /**
     * Complete password reset with the new password.
     *
     * @param newPassword The new user's password.
     */
    suspend fun completeResetPasswordFlow(newPassword: String?): ResetPasswordAuthCompletionResult
}
