/*
 * Describes a successful completion of email-code sign-in as a data class holding the access
 * token, account id, email and first and last names.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface EmailCodeAuthCompletionResult : EmailCodeAuthResult {
    public data class Success(
        val accessToken: String,
        val accountId: String,
        val email: String,
        val firstName: String,
        val lastName: String
    ) : EmailCodeAuthCompletionResult
}
