package ru.torbetra.tutu_id_core.domain.model

/**
 * Модель, описывающая ошибку пришедшую от бэка
 *
 * @param retryInMinutes - поле, которое можно использовать для отображения сколько пользователю нужно подождать,
 * прежде чем он сможет снова запросить код
 */
data class ErrorData(
    val networkErrorCode: NetworkErrorCode,
    val code: Int,
    val stringCode: String,
    val message: String,
    val retryInMinutes: Int? = null
) {
    /**
     * Shared fallback values, all with retryInMinutes left null. DEFAULT_SESSION_NOT_FOUND pairs
     * BAD_REQUEST with code 400, not NOT_AUTHORIZED. DEFAULT_UNKNOWN uses code -1, which no HTTP
     * status takes, and repeats "Unknown error" as its stringCode.
     */
    companion object {

        /**
         * Дефолтное значение ошибки авторизации
         */
        val DEFAULT_NOT_AUTHORIZED = ErrorData(
            networkErrorCode = NetworkErrorCode.NOT_AUTHORIZED,
            code = 401,
            stringCode = "internal",
            message = "Unknown error"
        )

        /**
         * Дефолтное значение ошибки неправильного запроса
         */
        val DEFAULT_SESSION_NOT_FOUND = ErrorData(
            networkErrorCode = NetworkErrorCode.BAD_REQUEST,
            code = 400,
            stringCode = "session_not_found",
            message = "Unknown error"
        )

        /**
         * Дефолтное значение неизвестной ошибки
         */
        val DEFAULT_UNKNOWN = ErrorData(
            networkErrorCode = NetworkErrorCode.UNKNOWN,
            code = -1,
            stringCode = "Unknown error",
            message = "Unknown error"
        )
    }
}
