/*
 * Purchase date, time and ticket number for the ticket description, each of which may be null.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

data class TicketDataDescriptionArgs(
    val buyDate: String?,
    val buyTime: String?,
    val ticketNumber: Int?,
)
