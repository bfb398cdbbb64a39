/*
 * Server-reported reasons why completing a security-level upgrade can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class UpgradeSecurityLevelCompleteErrorType {

    VALIDATION_ERROR,

    CODE_NOT_FOUND,

    CODE_INCORRECT,

    SESSION_NOT_FOUND,

    SESSION_EXPIRED,

    SESSION_NOT_VALID,

    COMMON_ERROR;

    /**
     * Treats the three session states as one case; every other value, including COMMON_ERROR,
     * gives false.
     */
    fun isSessionError(): Boolean =
        when(this) {
            SESSION_NOT_VALID, SESSION_EXPIRED, SESSION_NOT_FOUND -> true
            else -> false
        }

}
