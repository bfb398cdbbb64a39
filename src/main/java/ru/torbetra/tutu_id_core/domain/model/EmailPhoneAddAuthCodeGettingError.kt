/*
 * Lists the ways a request for an auth code to add an email or phone can fail. Each case is also a
 * code-getting result, so callers can handle success and every error in one exhaustive when.
 * NoInternet always uses ErrorData.DEFAULT_UNKNOWN, and DeviceData and Unknown fall back to it
 * when no value is given.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddAuthCodeGettingError : EmailPhoneAddAuthCodeGettingResult {

    /**
     * Every case must supply this, so callers can read errorData without checking which case they
     * have.
     */
    val errorData: ErrorData

    object NoInternet : EmailPhoneAddAuthCodeGettingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    data class Validation(override val errorData: ErrorData): EmailPhoneAddAuthCodeGettingError
    /**
     * Device-specific details sit in deviceErrorData, apart from the generic errorData.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthCodeGettingError

    data class Common(override val errorData: ErrorData) : EmailPhoneAddAuthCodeGettingError

    data class AccountExists(override val errorData: ErrorData) : EmailPhoneAddAuthCodeGettingError

    data class CodeExist(override val errorData: ErrorData) : EmailPhoneAddAuthCodeGettingError

    data class SessionNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCodeGettingError

    data class ForeignContact(override val errorData: ErrorData): EmailPhoneAddAuthCodeGettingError

    /**
     * Keeps the original Throwable next to the generic errorData.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthCodeGettingError

    data class SessionNotValid(override val errorData: ErrorData): EmailPhoneAddAuthCodeGettingError

    data class Unauthenticated(override val errorData: ErrorData): EmailPhoneAddAuthCodeGettingError

    data class SessionExpired(override val errorData: ErrorData): EmailPhoneAddAuthCodeGettingError
}
