/*
 * Combines the local and remote lists of a TicketsListData into one ticket list.
 */
package ru.torbetra.etrain_tickets_solution.domain

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface TicketListConstructor {

    fun buildTicketsList(ticketsListData: TicketsListData): List<Ticket>
}
