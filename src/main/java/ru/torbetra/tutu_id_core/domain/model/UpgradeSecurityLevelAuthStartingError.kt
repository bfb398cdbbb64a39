/*
 * Lists the ways that starting authentication for a security-level upgrade can fail. It is a
 * sealed interface that extends UpgradeSecurityLevelStartingResult, so an error can be returned
 * directly as the result. Every variant exposes errorData, and an exhaustive when must cover each
 * case.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelAuthStartingError : UpgradeSecurityLevelStartingResult {
    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class Validation(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class CodeExist(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class AttemptsLimitReached(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class IdentityNotFound(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class AccountDeactivated(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    /**
     * A singleton with no payload, so errorData is fixed to ErrorData.DEFAULT_UNKNOWN rather than
     * passed in.
     */
    data object NoInternet : UpgradeSecurityLevelAuthStartingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    /**
     * Carries the device-specific error separately; errorData falls back to
     * ErrorData.DEFAULT_UNKNOWN when not supplied.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : UpgradeSecurityLevelAuthStartingError

    data class SessionExpired(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class Unauthenticated(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class SessionNotFound(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    data class SessionNotValid(override val errorData: ErrorData) : UpgradeSecurityLevelAuthStartingError

    /**
     * Wraps an unexpected throwable, which also takes part in the data class's generated equality.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    ) : UpgradeSecurityLevelAuthStartingError

}
