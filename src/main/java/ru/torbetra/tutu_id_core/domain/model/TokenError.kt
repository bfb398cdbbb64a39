/*
 * Token failures as one sealed, module-internal type, so a when over it can be exhaustive; eleven
 * cases carry ErrorData and the rest carry a Throwable or nothing.
 */
package ru.torbetra.tutu_id_core.domain.model

internal sealed interface TokenError {

    data class ClientNotFound(val errorData: ErrorData) : TokenError

    data class ChallengeNotSolved(val errorData: ErrorData) : TokenError

    data class AttemptLimitReached(val errorData: ErrorData) : TokenError

    data class TokenNotFound(val errorData: ErrorData) : TokenError

    data class TokenInvalid(val errorData: ErrorData) : TokenError

    data class SessionExpired(val errorData: ErrorData) : TokenError

    data class Unauthenticated(val errorData: ErrorData) : TokenError

    data class SessionNotFound(val errorData: ErrorData) : TokenError

    data class UnknownSubjectTokenType(val errorData: ErrorData) : TokenError

    data class Validation(val errorData: ErrorData) : TokenError

    data class Common(val errorData: ErrorData) : TokenError

    /**
     * Holds a Throwable rather than ErrorData.
     */
    data class Unknown(val throwable: Throwable) : TokenError

    /**
     * A payload-free singleton, so every use shares one instance.
     */
    object NoInternet : TokenError
}
