/*
 * Models every way that completing a contact-code authentication can fail. Each failure is also a
 * ContactCodeAuthCompleteResult, so it can be returned through that result type, and a `when` over
 * this sealed interface can cover all variants without an else branch. Every variant exposes
 * ErrorData. NoInternet fixes it to DEFAULT_UNKNOWN, while DeviceData and Unknown default to it
 * and carry their own extra payload.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ContactCodeAuthCompletionError : ContactCodeAuthCompleteResult {
    val errorData: ErrorData

    data object NoInternet : ContactCodeAuthCompletionError {
        /**
         * As a singleton object, NoInternet cannot hold per-failure data, so it always reports the
         * default error data.
         */
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    data class SessionNotFound(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class SessionExpired(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class CodeIncorrect(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class ClientNotFound(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class IdentityNotFound(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class SessionNotValid(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class LoginMethodNotAvailable(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class Unauthenticated(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class CodeNotFound(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class Validation(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : ContactCodeAuthCompletionError

    data class Common(
        override val errorData: ErrorData
    ) : ContactCodeAuthCompletionError

    /**
     * Keeps the underlying Throwable for inspection or logging; errorData stays DEFAULT_UNKNOWN
     * unless the caller passes one.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : ContactCodeAuthCompletionError
}
