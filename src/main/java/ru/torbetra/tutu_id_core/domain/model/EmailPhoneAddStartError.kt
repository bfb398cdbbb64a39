/*
 * Models how starting an email or phone addition can fail: no internet, a typed backend error that
 * carries its ErrorData, or an unexpected Throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddStartError {

    /**
     * Нет интернета
     */
    data object NoInternet : EmailPhoneAddStartError

    /**
     * Стандартизированные ошибки
     */
    data class Common(
        val errorData: ErrorData,
        val errorType: EmailPhoneAddStartErrorType
    ) : EmailPhoneAddStartError

    /**
     * Неожиданные ошибки
     */
    data class Unknown(val throwable: Throwable) : EmailPhoneAddStartError
}
