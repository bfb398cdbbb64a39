/*
 * The only case is Success: token, account id, email and an optional LoginAddPhoneFlow, usable as
 * an AuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPasswordAuthResult : AuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
        val email: String,
        val addPhoneFlow: LoginAddPhoneFlow?
    ) : EmailPasswordAuthResult
}
