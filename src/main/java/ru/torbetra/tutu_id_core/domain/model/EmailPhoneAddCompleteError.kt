package ru.torbetra.tutu_id_core.domain.model

/**
 * Модель, описывающая ошибку завершения добавления email/телефона
 */
sealed interface EmailPhoneAddCompleteError {

    /**
     * Нет интернета
     */
    data object NoInternet : EmailPhoneAddCompleteError

    /**
     * Стандартизированные ошибки
     */
    data class Common(
        val errorData: ErrorData,
        val errorType: EmailPhoneAddCompleteErrorType
    ) : EmailPhoneAddCompleteError

    /**
     * Неожиданные ошибки
     */
    data class Unknown(val throwable: Throwable) : EmailPhoneAddCompleteError
}
