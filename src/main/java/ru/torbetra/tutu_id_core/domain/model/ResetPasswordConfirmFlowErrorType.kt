/*
 * Error codes for confirming a password reset, including the code-specific CODE_NOT_FOUND and
 * CODE_INCORRECT.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ResetPasswordConfirmFlowErrorType {
    COMMON_ERROR,
    VALIDATION_ERROR,
    ALREADY_AUTHENTICATED,
    UNAUTHENTICATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    SESSION_NOT_VALID,
    SESSION_EXPIRED,
    SESSION_NOT_FOUND,
    ;

    /**
     * True only for the three SESSION_* values. A CODE_INCORRECT value gives false, as does any
     * constant added later without being listed here.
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
