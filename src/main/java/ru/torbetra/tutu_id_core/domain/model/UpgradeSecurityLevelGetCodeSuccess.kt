/*
 * Successful code request, carrying the delay before another code can be requested.
 */
package ru.torbetra.tutu_id_core.domain.model

data class UpgradeSecurityLevelGetCodeSuccess(
    val timeToReRequestCode: Long,
)
