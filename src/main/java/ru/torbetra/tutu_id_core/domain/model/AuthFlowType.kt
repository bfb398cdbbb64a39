package ru.torbetra.tutu_id_core.domain.model

/**
 * Entry order defines ordinal and compareTo. Inserting or reordering entries shifts the ordinals
 * of later entries, and renaming one makes valueOf fail on previously stored names.
 */
enum class AuthFlowType {

    /* Триггеры потоков */

    /**
     * Флоу регистрации по email/или номеру телефона
     */
    REGISTRATION,

    /**
     * Флоу регистрации по номеру телефона
     */
    REGISTRATION_PHONE,


    /**
     * Флоу входа по одноразовому коду отправленному email или смс
     */
    LOGIN_EMAIL_PHONE_CODE,

    /**
     * Флоу входа по email/номеру телефона/никнейму
     */
    LOGIN_EMAIL_PASSWORD,

    /**
     * Флоу восстановления пароля
     */
    RESET_PASSWORD,

    /**
     * Флоу входа по профилям завендоренным родительской компанией
     */
    FOREIGN_CONTACT,

    /**
     * Флоу подтверждения номера телефона
     */
    PHONE_CONFIRMATION,

    /**
     * Добавление номера телефона в случае отсутствия такого
     */
    LOGIN_ADD_PHONE,

    /**
     * Флоу получения кода по логину и его подтверждение
     */
    START_BY_CODE,
}
