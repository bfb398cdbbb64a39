/*
 * Start result whose Success carries the code re-request delay and also counts as an
 * UpgradeSecurityLevelAuthResult.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface UpgradeSecurityLevelStartingResult : UpgradeSecurityLevelAuthResult {

    data class Success(val timeToReRequestCode: Long) : UpgradeSecurityLevelStartingResult

}
