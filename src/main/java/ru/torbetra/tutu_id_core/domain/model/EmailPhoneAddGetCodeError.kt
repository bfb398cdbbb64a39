/*
 * Three error outcomes of a code request: no internet, a server error with its data and type, or a
 * caught throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddGetCodeError {
    object NoInternet : EmailPhoneAddGetCodeError
    data class Common(val errorData: ErrorData, val errorType: EmailPhoneAddGetCodeErrorType) : EmailPhoneAddGetCodeError
    data class Unknown(val throwable: Throwable) : EmailPhoneAddGetCodeError
}
