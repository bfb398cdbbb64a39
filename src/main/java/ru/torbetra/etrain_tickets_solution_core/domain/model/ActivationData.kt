/*
 * Immutable holder of six values: a success flag, a Long timestamp and four strings.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

data class ActivationData(
    val hash: String,
    val activationDateTime: Long,
    val qrBody: String,
    val success: Boolean,
    val ticketBody: String,
    val barCode: String,
)
