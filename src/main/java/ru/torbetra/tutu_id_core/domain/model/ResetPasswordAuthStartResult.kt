/*
 * Success of starting a password reset carries an email and a timeToReRequest, and it fits
 * wherever a ResetPasswordAuthResult is expected.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthStartResult : ResetPasswordAuthResult {
    data class Success(
        val email: String,
        val timeToReRequest: Long,
    ) : ResetPasswordAuthStartResult
}
