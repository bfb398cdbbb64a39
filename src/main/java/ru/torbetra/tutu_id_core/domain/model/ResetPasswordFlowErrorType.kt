/*
 * Lists the failure categories attached to every reset-flow Error result, so callers can branch on
 * the kind of failure instead of inspecting ApiErrorData.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ResetPasswordFlowErrorType {

    VALIDATION_ERROR,
    ACCOUNT_EXISTS,
    ALREADY_AUTHENTICATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    UNAUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    CODE_NOT_FOUND,
    CODE_INCORRECT,

    API_ERROR
}
