/*
 * Lists the ways confirming a reset-password authentication can fail, each also a
 * ResetPasswordAuthConfirmationResult carrying ErrorData, so a when over the sealed set must
 * handle every variant plus Success. Most variants take ErrorData from the caller; NoInternet,
 * DeviceData and Unknown fall back to ErrorData.DEFAULT_UNKNOWN.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthConfirmationError : ResetPasswordAuthConfirmationResult {

    val errorData: ErrorData

    data class Validation(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class Unauthenticated(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    /**
     * A singleton with no payload, so its errorData is fixed to the default instead of being
     * supplied.
     */
    data object NoInternet : ResetPasswordAuthConfirmationError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    data class Common(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class AlreadyAuthenticated(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class SessionExpired(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class SessionNotFound(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class SessionNotValid(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class CodeIncorrect(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class CodeNotFound(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError

    /**
     * Keeps device-specific DeviceErrorData apart from the general errorData.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthConfirmationError

    /**
     * Holds the Throwable itself; errorData defaults when the caller passes none.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthConfirmationError
}
