/*
 * Ticket data carried by Order; activationData may be null.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class OrderTicket(
    val number: Int,
    val body: String,
    val activationData: ActivationData?
)
