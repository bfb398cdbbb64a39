/*
 * Models the failures of starting a password-reset authentication as a closed set of cases, each
 * exposing ErrorData. Since it extends ResetPasswordAuthStartResult, any case can be returned as a
 * start result, and a `when` over these cases is checked for exhaustiveness.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthStartError : ResetPasswordAuthStartResult {

    /**
     * Every case supplies this; only Unknown, NoInternet and DeviceData fall back to
     * ErrorData.DEFAULT_UNKNOWN, while the others require it from the caller.
     */
    val errorData: ErrorData

    /**
     * Keeps the caught throwable so its cause is not lost.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : ResetPasswordAuthStartError

    /**
     * As a singleton, its error data is fixed and cannot vary per instance.
     */
    data object NoInternet : ResetPasswordAuthStartError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    data class Validation(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class Common(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class Unauthenticated(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class AlreadyAuthenticated(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class SessionExpired(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class SessionNotFound(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class SessionNotValid(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class AccountDeactivated(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class AttemptsLimitReached(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class CodeExist(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class LoginMethodNotAvailable(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    data class IdentityNotFound(
        override val errorData: ErrorData,
    ) : ResetPasswordAuthStartError

    /**
     * Device details travel separately from errorData, which defaults as in Unknown.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthStartError

}
