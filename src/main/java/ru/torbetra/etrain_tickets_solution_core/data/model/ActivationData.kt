/*
 * Holds activation values; the internal constructor limits creation to this module.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class ActivationData internal constructor(
    val time: Long,

    val qrBody: String,

    val barCode: String,

    val pdf417: String
)
