/*
 * Merges locally stored tickets with tickets from the server into one list keyed by ticketId. A
 * ticket found on both sides keeps its local record, refreshed with the remote fields.
 */
package ru.torbetra.etrain_tickets_solution.domain

import javax.inject.Inject
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketStatus

class TicketListBuilderImpl @Inject constructor() : TicketListBuilder {

    /**
     * Returns the local ticket updated from the remote one when both exist, otherwise whichever
     * one is not null.
     */
    private fun mergeTicket(localTicket: Ticket?, remoteTicket: Ticket?): Ticket? {
        if (localTicket != null) {
            if (remoteTicket != null) {
                return updateLocalTicket(localTicket, remoteTicket)
            }
            return localTicket
        }
        return remoteTicket
    }

    /**
     * Remote tickets other than CONFIRMED or CANCELED are dropped first, and only the first ticket
     * per id on each side counts. Ids keep the local order, followed by new remote ids. Example:
     * local [A, B] and remote [B confirmed, C pending] give [A, B merged].
     */
    private fun mergeTickets(localTicketsList: List<Ticket>, remoteTicketsList: List<Ticket>) =
        localTicketsList.groupBy { it.ticketId }.let { localTicketsMap ->
            remoteTicketsList.filter {
                // Если билет не подтвержден и не отменен, то его не отображаем
                it.status == TicketStatus.CONFIRMED || it.status == TicketStatus.CANCELED
            }.groupBy { it.ticketId }.let { remoteTicketsMap ->
                (localTicketsMap.keys.asSequence() + remoteTicketsMap.keys.asSequence())
                    .distinct()
                    .map { key ->
                        mergeTicket(
                            localTicketsMap[key]?.firstOrNull(),
                            remoteTicketsMap[key]?.firstOrNull()
                        )
                    }
                    .toList()
                    .filterNotNull()
            }
        }

    /**
     * Status and validTill always come from the server. The activation time keeps the local value
     * if set, while the codes, number and body take the remote value unless it is null.
     */
    private fun updateLocalTicket(localTicket: Ticket, remoteTicket: Ticket): Ticket {
        return localTicket.copy(
            status = remoteTicket.status,
            validTill = remoteTicket.validTill,
            activateTimeStamp = localTicket.activateTimeStamp ?: remoteTicket.activateTimeStamp,
            barCode = remoteTicket.barCode ?: localTicket.barCode,
            pdf417 = remoteTicket.pdf417 ?: localTicket.pdf417,
            ticketNumber = remoteTicket.ticketNumber ?: localTicket.ticketNumber,
            ticketBody = remoteTicket.ticketBody ?: localTicket.ticketBody
        )
    }

    override fun build(ticketsListData: TicketsListData): List<Ticket> {
        if (ticketsListData.remoteTicketsList.isEmpty() && ticketsListData.localTicketsList.isEmpty()) {
            return emptyList()
        }
        return mergeTickets(ticketsListData.localTicketsList, ticketsListData.remoteTicketsList)
    }
}
