package ru.torbetra.tutu_id_core.domain.model

enum class UpgradeSecurityLevelStartErrorType {

    // Невалидные данные
    VALIDATION_ERROR,

    // Учетная запись или номер телефона не найдены
    IDENTITY_NOT_FOUND,

    // Учетная запись деактивирована
    ACCOUNT_DEACTIVATED,

    // Превышен лимит попыток
    ATTEMPTS_LIMIT_REACHED,

    // Сессия не найдена
    SESSION_NOT_FOUND,

    // Cрок действия сессии истек
    SESSION_EXPIRED,

    // Сессия пользователя не валидна
    SESSION_NOT_VALID,

    // Код для авторизации по номеру телефона успешно отправлен и действителен
    CODE_EXISTS,

    // Пользователь не аутентифицирован
    UNAUTHENTICATED,

    // Ошибка
    COMMON_ERROR;

    /**
     * Only SESSION_NOT_VALID, SESSION_EXPIRED and SESSION_NOT_FOUND return true; CODE_EXISTS and
     * UNAUTHENTICATED are not treated as session errors.
     */
    fun isSessionError(): Boolean =
        when(this) {
            SESSION_NOT_VALID, SESSION_EXPIRED, SESSION_NOT_FOUND -> true
            else -> false
        }

}
