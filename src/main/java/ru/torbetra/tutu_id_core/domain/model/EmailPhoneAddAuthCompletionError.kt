/*
 * Defines the closed set of failure cases of EmailPhoneAddAuthCompletionResult, each exposing an
 * errorData value, so callers can match them exhaustively with when and still read errorData
 * uniformly.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthCompletionError : EmailPhoneAddAuthCompletionResult {

    /**
     * Required on every case; cases that may lack specific details default it to
     * ErrorData.DEFAULT_UNKNOWN.
     */
    val errorData: ErrorData

    /**
     * Carries a DeviceErrorData, and errorData falls back to DEFAULT_UNKNOWN when not passed.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : EmailPhoneAddAuthCompletionError

    data class IdentityNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class ClientNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class SessionExpired(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class SessionNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class SessionNotValid(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class Validation(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class Unauthenticated(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class CodeNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class CodeIncorrect(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    data class Common(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError

    /**
     * Holds the Throwable behind the failure; as a data class, equals and hashCode include it.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : EmailPhoneAddAuthCompletionError

    /**
     * Singleton with no payload, so its errorData is fixed to DEFAULT_UNKNOWN and cannot be
     * supplied.
     */
    data object NoInternet : EmailPhoneAddAuthCompletionError {
        override val errorData = ErrorData.DEFAULT_UNKNOWN
    }
}
