/*
 * Enumerates the server error kinds carried by EmailPhoneAddGetCodeError.Common.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class EmailPhoneAddGetCodeErrorType {
    VALIDATION_ERROR,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    ACCOUNT_EXISTS,
    UNAUTHENTICATED,
    FOREIGN_CONTACT,
    COMMON_ERROR;

    /**
     * True only for SESSION_NOT_FOUND, SESSION_EXPIRED and SESSION_NOT_VALID; every other constant
     * gives false.
     */
    val isSessionError: Boolean
        get() = when (this) {
            SESSION_NOT_VALID,
            SESSION_EXPIRED,
            SESSION_NOT_FOUND -> true
            else -> false
        }
}
