/*
 * Lists every way a login by reference token can fail as a closed set, so a when over it can be
 * exhaustive. Each case exposes an ErrorData, and most wrap one supplied by the caller.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByReferenceTokenError {
    val errorData: ErrorData

    /**
     * As a value class it holds only its ErrorData, but it is boxed wherever it is used as the
     * interface type.
     */
    @JvmInline
    value class Validation(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class ClientNotFound(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class AlreadyAuthenticated(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class Unauthenticated(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class TokenExpired(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class AccountDeactivated(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class AttemptLimitReached(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class IdentityNotFound(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class LoginMethodNotAvailable(override val errorData: ErrorData) : LoginByReferenceTokenError

    @JvmInline
    value class Common(override val errorData: ErrorData) : LoginByReferenceTokenError

    /**
     * Has no payload, so it is one shared instance whose errorData is always DEFAULT_UNKNOWN.
     */
    object NoInternet : LoginByReferenceTokenError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    /**
     * Also keeps the Throwable, and errorData falls back to DEFAULT_UNKNOWN when it is not given.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : LoginByReferenceTokenError
}
