/*
 * Outcomes of completing a password reset: Success carries a token and account id, while
 * Unavailable may hold null error details.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthCompletionResult : ResetPasswordAuthResult {
    data class Unavailable(val errorData: UnavailableForLegalReasonsError?) : ResetPasswordAuthCompletionResult
    data class Success(val accessToken: String, val accountId: String): ResetPasswordAuthCompletionResult
}
