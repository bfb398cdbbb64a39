/*
 * Outcomes for a failed security-level upgrade start: a typed server error with its data, no
 * connection, or an unexpected throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelStartError {

    data class Common(
        val errorData: ErrorData,
        val errorType: UpgradeSecurityLevelStartErrorType,
    ) : UpgradeSecurityLevelStartError

    data object NoInternet : UpgradeSecurityLevelStartError

    data class Unknown(val throwable: Throwable) : UpgradeSecurityLevelStartError

}
