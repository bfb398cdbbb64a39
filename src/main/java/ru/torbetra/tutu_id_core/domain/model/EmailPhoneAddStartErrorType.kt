/*
 * Lists the backend error kinds for starting an email or phone addition.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class EmailPhoneAddStartErrorType {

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
     * Returns true only for SESSION_EXPIRED, SESSION_NOT_FOUND and SESSION_NOT_VALID; for example,
     * CODE_EXISTS and UNAUTHENTICATED give false.
     */
    fun isSessionError(): Boolean =
        when (this) {
            SESSION_EXPIRED,
            SESSION_NOT_FOUND,
            SESSION_NOT_VALID -> true

            else -> false
        }
}
