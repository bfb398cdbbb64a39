/*
 * Successful email code request, carrying the email and the wait before a re-request.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailCodeAuthRequestCode : EmailCodeAuthResult {
    data class Success(
        val email: String,
        val timeToReRequest: Long
    ) : EmailCodeAuthRequestCode
}
