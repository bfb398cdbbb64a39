/*
 * Sealed sub-hierarchy of ResetPasswordAuthResult whose only case, Success, carries an access
 * token and an account id.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface ResetPasswordAuthCompletionFlow: ResetPasswordAuthResult {
    public data class Success(
        public val accessToken: String,
        public val accountId: String,
    ) : ResetPasswordAuthCompletionFlow
}
