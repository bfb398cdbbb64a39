package ru.torbetra.etrain_tickets_solution.domain

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

/**
 * Returns a new list. The input list is not modified.
 */
interface TicketListSorter {

    fun sort(ticketsList: List<Ticket>): List<Ticket>
}
