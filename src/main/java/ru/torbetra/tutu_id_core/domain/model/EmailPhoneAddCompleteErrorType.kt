package ru.torbetra.tutu_id_core.domain.model

/**
 * Стандартизированные типы ошибок от бэка
 */
enum class EmailPhoneAddCompleteErrorType {

    /**
     * Не прошла валидация
     */
    VALIDATION_ERROR,

    /**
     * Клиент не найден
     */
    CLIENT_NOT_FOUND,

    /**
     * Владелец аккаунта не найден
     */
    IDENTITY_NOT_FOUND,

    /**
     * Интент на подтверждение кода с переданным ID не найден
     */
    CODE_NOT_FOUND,

    /**
     * Предоставлен неверный код подтверждения
     */
    CODE_INCORRECT,

    /**
     * Сессия не найдена
     */
    SESSION_NOT_FOUND,

    /**
     * Сессия истекла
     */
    SESSION_EXPIRED,

    /**
     * Сессия не валидна
     */
    SESSION_NOT_VALID,

    /**
     * Запрос неавторизован
     */
    UNAUTHENTICATED,

    /**
     * Типовая ошибка
     */
    COMMON_ERROR;

    /**
     * True only for the three SESSION_* values; UNAUTHENTICATED is not counted as a session error.
     */
    fun isSessionError(): Boolean =
        when (this) {
            // Because of the else branch, a newly added constant returns false until it is listed
            // here.
            SESSION_EXPIRED,
            SESSION_NOT_FOUND,
            SESSION_NOT_VALID -> true

            else -> false
        }
}
