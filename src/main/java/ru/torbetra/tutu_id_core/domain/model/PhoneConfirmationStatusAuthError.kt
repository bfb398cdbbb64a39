/*
 * Failures of a phone confirmation status check, placed under the result interface so success and
 * failure share one sealed hierarchy.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface PhoneConfirmationStatusAuthError : PhoneConfirmationStatusAuthResult {
    data object NoInternet : PhoneConfirmationStatusAuthError
    data class Common(val errorData: ErrorData) : PhoneConfirmationStatusAuthError
    data class Unknown(val throwable: Throwable) : PhoneConfirmationStatusAuthError
}
