/*
 * Holds the remote and local ticket lists passed together to the list builder.
 */
package ru.torbetra.etrain_tickets_solution.domain

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

data class TicketsListData(
        val remoteTicketsList: List<Ticket>,
        val localTicketsList: List<Ticket>
)
