/*
 * Merges locally stored tickets with confirmed remote ones by ticketId into one list, updating
 * local tickets in place from their remote match.
 */
package ru.torbetra.etrain_tickets_solution.domain

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus

class TicketListConstructorImpl : TicketListConstructor {

    override fun buildTicketsList(ticketsListData: TicketsListData): List<Ticket> =
        if (ticketsListData.remoteTicketsList.isEmpty() && ticketsListData.localTicketsList.isEmpty()) {
            emptyList()
        } else {
            mergeTickets(ticketsListData.localTicketsList, ticketsListData.remoteTicketsList)
        }

    private fun mergeTickets(
        localTicketsList: List<Ticket>,
        remoteTicketsList: List<Ticket>
    ): List<Ticket> {
        val localTicketsMap = localTicketsList.groupBy { it.ticketId }

        // only confirmed remote tickets take part in the merge
        val remoteTicketsMap = remoteTicketsList
            .filter { it.status == TicketStatus.CONFIRMED }
            .groupBy { it.ticketId }

        // Local ids come first in their own order, then remote ids not seen locally; e.g. local
        // [A, B] with remote confirmed [B, C] and pending D gives A unchanged, B updated, C from
        // remote, D dropped. Repeated ids within one list keep only their first ticket.
        return localTicketsMap.keys
            .asSequence()
            .plus(remoteTicketsMap.keys.asSequence())
            .distinct()
            .map { mergeTicket(localTicketsMap[it]?.firstOrNull(), remoteTicketsMap[it]?.firstOrNull()) }
            .toList()
            .filterNotNull()
    }

    // a local ticket is kept and updated from the remote one; otherwise the remote ticket is used
    private fun mergeTicket(localTicket: Ticket?, remoteTicket: Ticket?): Ticket? =
        localTicket?.let { local ->
            remoteTicket?.let { updateLocalTicket(local, it) } ?: local
        } ?: remoteTicket

    private fun updateLocalTicket(localTicket: Ticket, remoteTicket: Ticket): Ticket? {
        // apply changes and returns the local object itself, so the entry in the caller's
        // localTicketsList changes too.
        return localTicket.apply {
            remoteTicket.ticketNumber?.let { ticketNumber = it }
            remoteTicket.ticketBody?.let { ticketBody = it }
            // Status and validTill are always replaced from the remote ticket, while number and
            // body are copied only when non-null.
            status = remoteTicket.status
            validTill = remoteTicket.validTill
        }
    }
}
