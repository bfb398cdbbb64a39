/*
 * Classifies why starting a contact-code flow failed, and isSessionError groups the
 * session-related kinds.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ContactCodeStartFlowErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    IDENTITY_NOT_FOUND,
    ACCOUNT_DEACTIVATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    ACCOUNT_EXISTS,
    FOREIGN_CONTACT,
    LOGIN_METHOD_NOT_AVAILABLE,
    COMMON_ERROR;

    /**
     * Only SESSION_NOT_VALID, SESSION_EXPIRED and SESSION_NOT_FOUND return true; every other
     * constant, COMMON_ERROR included, falls to else and returns false.
     */
    fun isSessionError(): Boolean = when(this) {
        SESSION_NOT_VALID -> true
        SESSION_EXPIRED -> true
        SESSION_NOT_FOUND -> true
        else -> false
    }
}
