/*
 * Error kinds that can be reported when starting email-code sign-in, such as CODE_EXISTS or
 * ATTEMPTS_LIMIT_REACHED.
 */
package ru.torbetra.tutu_id_core.domain.model

public enum class EmailCodeStartFlowErrorType {
    VALIDATION_ERROR,
    ALREADY_AUTHENTICATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    UNAUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    IDENTITY_NOT_FOUND,
    ACCOUNT_DEACTIVATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    FOREIGN_CONTACT,
    COMMON_ERROR;

    /**
     * Groups the same three session constants as the completion enum, so ATTEMPTS_LIMIT_REACHED
     * gives false; new session constants must be listed here.
     */
    public val isSessionError: Boolean
        get() = when (this) {
            SESSION_NOT_VALID,
            SESSION_EXPIRED,
            SESSION_NOT_FOUND -> true
            else -> false
        }
}
