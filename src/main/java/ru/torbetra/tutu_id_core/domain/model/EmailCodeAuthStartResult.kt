/*
 * Describes a successful start of email-code sign-in: the email the code went to and the time
 * before another code can be requested.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface EmailCodeAuthStartResult : EmailCodeAuthResult {
    public data class Success(
        val email: String,
        val timeToReRequest: Long
    ) : EmailCodeAuthStartResult
}
