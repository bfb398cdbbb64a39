/*
 * Categories of failure when completing a contact-code flow.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ContactCodeCompleteFlowErrorType {

    VALIDATION_ERROR,
    CLIENT_NOT_FOUND,
    IDENTITY_NOT_FOUND,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    UNAUTHENTICATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    COMMON_ERROR;

    /**
     * Only the three SESSION_* constants return true; every other constant, including
     * UNAUTHENTICATED and COMMON_ERROR, returns false.
     */
    fun isSessionError() = when (this) {
        SESSION_NOT_VALID,
        SESSION_EXPIRED,
        SESSION_NOT_FOUND,
            -> true

        else -> false
    }
}
