/*
 * Lists the error categories that the Error variants of EmailCodeDataFlowResult carry.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class EmailCodeFlowErrorType {
    VALIDATION_ERROR,
    ACCOUNT_EXISTS,
    ALREADY_AUTHENTICATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    UNAUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    API_ERROR,
}
