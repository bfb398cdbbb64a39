/*
 * Models the failures that completing a reset-password authentication can end with. Each case is
 * also a ResetPasswordAuthCompletionResult, so a caller can match a result exhaustively with when
 * and read errorData from any error without casting. Most cases just wrap the ErrorData they are
 * given, while NoInternet, Unknown and DeviceData fall back to ErrorData.DEFAULT_UNKNOWN.
 */
package ru.torbetra.tutu_id_core.domain.model

import kotlin.jvm.JvmInline

sealed interface ResetPasswordAuthCompletionError : ResetPasswordAuthCompletionResult {
    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    /**
     * A singleton with no constructor, so its errorData is fixed to the default rather than
     * supplied per failure.
     */
    data object NoInternet : ResetPasswordAuthCompletionError {
        override val errorData = ErrorData.DEFAULT_UNKNOWN
    }

    data class Unauthenticated(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthCompletionError

    data class Validation(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    /**
     * The device-specific details travel in deviceErrorData, separate from the shared errorData.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthCompletionError

    data class SessionNotValid(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class SessionExpired(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class SessionNotSolved(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class SessionNotFound(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class IdentityNotFound(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class ClientNotFound(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class PasswordNotValid(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    data class AlreadyAuthenticated(override val errorData: ErrorData) : ResetPasswordAuthCompletionError

    /**
     * Held as the sealed interface type, this value class is boxed, and its equality compares only
     * errorData.
     */
    @JvmInline
    value class SamePassword(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
}
