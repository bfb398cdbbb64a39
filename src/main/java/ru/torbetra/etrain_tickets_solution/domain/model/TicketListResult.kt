/*
 * Models the three outcomes of loading tickets: a ticket list, an error message, or the data-less
 * Empty case.
 */
package ru.torbetra.etrain_tickets_solution.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class TicketListResult {
    data class Success(val ticketList: List<Ticket>) : TicketListResult()
    data class Error(val message: String) : TicketListResult()
    object Empty : TicketListResult()
}
