package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult

/**
 * Email-based password reset: request a code, then confirm it, optionally completing the reset.
 *
 * Code steps of the reset-password flow. confirmWithCode returns the narrower
 * PasswordResetConfirmationResult.
 */
internal interface CompleteResetPasswordFlowDelegate {

    suspend fun getResetPasswordCode(
        email: String,
    ): CodeGettingResult

    suspend fun confirmWithCode(
        code: String
    ): EnterCodeResult.PasswordResetConfirmationResult

    suspend fun confirmAndCompleteWithCode(
        code: String
    ): EnterCodeResult

}
