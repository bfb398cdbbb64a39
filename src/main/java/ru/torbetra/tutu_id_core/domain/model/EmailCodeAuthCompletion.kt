/*
 * Successful email-code sign-in, carrying the access token plus the account's ID, email and name.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailCodeAuthCompletion : EmailCodeAuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
        val email: String,
        val firstName: String,
        val lastName: String
    ) : EmailCodeAuthCompletion
}
