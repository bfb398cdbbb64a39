/*
 * Lists the ways the email-and-password flow can fail as a sealed hierarchy, so callers can match
 * it exhaustively with `when`. Most cases wrap ErrorData in an inline value class. NoInternet
 * carries no data, and Unknown keeps the raw Throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPasswordFlowError {

    /**
     * This is the only case whose payload is nullable, so handlers must cope with a missing
     * UnavailableForLegalReasonsError.
     */
    @JvmInline
    value class Unavailable(val errorData: UnavailableForLegalReasonsError?) : EmailPasswordFlowError

    @JvmInline
    value class Common(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class LoginOrPasswordIncorrect(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class LoginMethodNotAvailable(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class AttemptsLimitReached(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class AccountDeactivated(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class AlreadyAuthenticated(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class ClientNotFound(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class IdentityNotFound(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class Validation(val errorData: ErrorData) : EmailPasswordFlowError

    /**
     * This is a singleton with no payload, so it is matched by type or identity.
     */
    object NoInternet : EmailPasswordFlowError

    @JvmInline
    value class Unknown(val throwable: Throwable) : EmailPasswordFlowError
}
