/*
 * Error codes for completing a password reset, plus a check that groups the session-related ones.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ResetPasswordCompleteFlowErrorType {
    COMMON_ERROR,
    VALIDATION_ERROR,
    ALREADY_AUTHENTICATED,
    UNAUTHENTICATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    CLIENT_NOT_FOUND,
    IDENTITY_NOT_FOUND,
    PASSWORD_NOT_VALID,
    SESSION_NOT_VALID,
    SESSION_EXPIRED,
    SESSION_NOT_FOUND,
    SESSION_NOT_SOLVED,
    SAME_PASSWORD,
    ;

    /**
     * Returns true for the four SESSION_* values, including SESSION_NOT_SOLVED. SAME_PASSWORD or
     * any newly added constant falls to else and yields false.
     */
    fun isSessionError(): Boolean =
        when (this) {
            SESSION_NOT_VALID,
            SESSION_EXPIRED,
            SESSION_NOT_FOUND,
            SESSION_NOT_SOLVED,
            -> {
                true
            }

            else -> {
                false
            }
        }
}
