/*
 * Holds the email and the re-request wait value that a successfully started flow returns.
 */
package ru.torbetra.tutu_id_core.domain.model

data class StartFlowSuccess(
    val timeToReRequestCode: Long,
    val email: String,
)
