/*
 * Models the failed outcomes of a social login as a closed set of SocialLoginAuthResult variants.
 * Each variant exposes an ErrorData, so callers can read error details the same way, and a when
 * over the sealed type can cover every case without an else branch. A few variants carry extra
 * data besides it.
 */
package ru.torbetra.tutu_id_core.domain.model

public sealed interface SocialLoginAuthResultError : SocialLoginAuthResult {
    val errorData: ErrorData

    public data class AccountDeactivated(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    public data class AlreadyAuthenticated(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    public data class ClientNotFound(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    public data class Common(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    /**
     * As a singleton it holds no per-call details, so its errorData is always DEFAULT_UNKNOWN.
     */
    public data object NoInternet : SocialLoginAuthResultError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    public data class ForeignContact(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    public data class LoginMethodNotAvailable(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    public data class NetworkNotSupported(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    public data class Unauthenticated(
        override val errorData: ErrorData
    ) : SocialLoginAuthResultError

    /**
     * error is nullable, so code matching Unavailable must handle a missing payload; errorData
     * defaults to DEFAULT_UNKNOWN.
     */
    public data class Unavailable(
        val error: UnavailableForLegalReasonsError?,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : SocialLoginAuthResultError

    /**
     * Data-class equality includes the throwable, so two Unknown values wrapping different
     * exceptions are not equal.
     */
    public data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : SocialLoginAuthResultError

    public data class Validation(
        override val errorData: ErrorData,
    ) : SocialLoginAuthResultError

    public data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : SocialLoginAuthResultError
}
