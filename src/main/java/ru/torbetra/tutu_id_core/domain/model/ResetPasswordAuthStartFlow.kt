/*
 * A successful reset-start result, carrying the email and the timeToReRequest value.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthStartFlow : ResetPasswordAuthResult {
    data class Success(
        val email: String,
        val timeToReRequest: Long,
    ) : ResetPasswordAuthStartFlow
}
