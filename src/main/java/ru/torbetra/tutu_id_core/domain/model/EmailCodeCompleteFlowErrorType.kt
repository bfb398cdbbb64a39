/*
 * Error kinds that can be reported when completing email-code sign-in.
 */
package ru.torbetra.tutu_id_core.domain.model

public enum class EmailCodeCompleteFlowErrorType {
    VALIDATION_ERROR,
    CLIENT_NOT_FOUND,
    IDENTITY_NOT_FOUND,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    LOGIN_METHOD_NOT_AVAILABLE,
    ALREADY_AUTHENTICATED,
    UNAUTHENTICATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    COMMON_ERROR;

    /**
     * True only for SESSION_NOT_VALID, SESSION_EXPIRED and SESSION_NOT_FOUND, so SESSION_EXPIRED
     * gives true and CODE_INCORRECT gives false; a new session constant must be added here too.
     */
    public val isSessionError: Boolean
        get() = when (this) {
            SESSION_NOT_VALID,
            SESSION_EXPIRED,
            SESSION_NOT_FOUND -> true
            else -> false
        }
}
