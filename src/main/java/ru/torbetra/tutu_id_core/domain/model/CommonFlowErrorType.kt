/*
 * Declares a fixed set of fourteen error constants with no fields or methods, so callers can only
 * compare or switch on them.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Тип ошибки базового флоу
 */
enum class CommonFlowErrorType {
    VALIDATION_ERROR,
    ALREADY_AUTHENTICATED,
    CLIENT_NOT_FOUND,
    LOGIN_OR_PASSWORD_INCORRECT,
    LOGIN_METHOD_NOT_AVAILABLE,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    SAVE_AGREEMENT_ERROR,
    UNAUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    COMMON_ERROR
}
