/*
 * Contract for turning local and remote ticket data into one list.
 */
package ru.torbetra.etrain_tickets_solution.domain

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface TicketListBuilder {

    fun build(ticketsListData: TicketsListData): List<Ticket>
}
