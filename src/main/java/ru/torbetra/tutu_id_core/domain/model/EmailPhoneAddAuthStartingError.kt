/*
 * Failure outcomes of starting to add an email or phone, each carrying ErrorData. Because this
 * type extends the starting result type, one exhaustive when over that result covers success and
 * every failure case.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthStartingError : EmailPhoneAddAuthStartingResult {

    /**
     * Shared by every case, so callers can read error details without matching the concrete
     * subtype.
     */
    val errorData: ErrorData

    data class Validation(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError

    data class CodeExist(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError

    data class ForeignContact(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError

    data class AccountExists(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError

    data class SessionExpired(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class SessionNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class SessionNotValid(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError

    data class Unauthenticated(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    /**
     * Carries device-specific details separately, and errorData falls back to DEFAULT_UNKNOWN when
     * it is not given.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthStartingError

    data class Common(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError

    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthStartingError

    /**
     * A singleton with no payload, so its errorData is fixed to DEFAULT_UNKNOWN.
     */
    data object NoInternet : EmailPhoneAddAuthStartingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
}
