/*
 * Closed set of authorization failure outcomes, so a `when` over AuthorizationError can list each
 * case with no else branch.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthorizationError {

    /**
     * The only case with two fields: a session string plus the auth types still offered.
     */
    data class NotAuthorize(
        val oauthSession: String,
        val availableAuthTypes: List<AuthType>,
    ) : AuthorizationError

    @JvmInline
    value class Validation(val errorData: ErrorData) : AuthorizationError

    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : AuthorizationError

    @JvmInline
    value class ClientNotFound(val errorData: ErrorData) : AuthorizationError

    object NoInternet : AuthorizationError

    @JvmInline
    value class Unknown(val throwable: Throwable) : AuthorizationError

    @JvmInline
    value class Common(val errorData: ErrorData) : AuthorizationError
}
