/*
 * Error codes for starting a password reset, such as ATTEMPTS_LIMIT_REACHED and CODE_EXISTS.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ResetPasswordStartFlowErrorType {
    COMMON_ERROR,
    VALIDATION_ERROR,
    ALREADY_AUTHENTICATED,
    UNAUTHENTICATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    ACCOUNT_DEACTIVATED,
    IDENTITY_NOT_FOUND,
    ATTEMPTS_LIMIT_REACHED,
    CODE_EXISTS,
    SESSION_NOT_VALID,
    SESSION_EXPIRED,
    SESSION_NOT_FOUND,
    ;

    /**
     * True only for SESSION_NOT_VALID, SESSION_EXPIRED and SESSION_NOT_FOUND.
     * ATTEMPTS_LIMIT_REACHED or any unlisted constant gives false.
     */
    fun isSessionError(): Boolean =
        when (this) {
            SESSION_NOT_VALID,
            SESSION_EXPIRED,
            SESSION_NOT_FOUND,
            -> {
                true
            }

            else -> {
                false
            }
        }
}
