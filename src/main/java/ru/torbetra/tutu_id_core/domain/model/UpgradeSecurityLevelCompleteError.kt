/*
 * Outcomes for a failed security-level upgrade completion: a typed server error with its data, no
 * connection, or an unexpected throwable.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelCompleteError {

    data class Common(
        val errorData: ErrorData,
        val errorType: UpgradeSecurityLevelCompleteErrorType,
    ) : UpgradeSecurityLevelCompleteError

    data object NoInternet : UpgradeSecurityLevelCompleteError

    data class Unknown(val throwable: Throwable) : UpgradeSecurityLevelCompleteError

}
