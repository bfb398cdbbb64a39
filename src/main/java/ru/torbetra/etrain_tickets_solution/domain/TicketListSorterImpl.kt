/*
 * Orders tickets for display in four consecutive groups: activated ones, not-activated ones that
 * can be activated now, later not-activated ones, then inactive ones. Each group filters the whole
 * input again and sorts itself, and sort concatenates the groups in that order.
 */
package ru.torbetra.etrain_tickets_solution.domain

import javax.inject.Inject
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper
import ru.torbetra.etrain_tickets_solution_core.helper.isActive
import ru.torbetra.etrain_tickets_solution_core.helper.isValidActivatedTicket
import ru.torbetra.etrain_tickets_solution_core.helper.isValidNotActivatedTicket

class TicketListSorterImpl @Inject constructor() : TicketListSorter {

    /**
     * True when DateHelper says a ticket with this date can be activated.
     */
    private fun isTodayNotActivatedTicket(ticket: Ticket): Boolean =
        DateHelper.isTicketCanBeActivate(DateHelper.toDate(ticket.date))

    /**
     * Most recently activated first.
     */
    private fun Sequence<Ticket>.toSortedActivatedTickets(): Sequence<Ticket> =
        filter { ticket -> ticket.isValidActivatedTicket }
            .sortedByDescending { it.activateTimeStamp }

    /**
     * Oldest purchase first; a ticket with no purchase timestamp sorts ahead of the rest.
     */
    private fun Sequence<Ticket>.toSortedTodayNotActivatedTickets(): Sequence<Ticket> =
        filter { ticket -> ticket.isValidNotActivatedTicket }
            .filter { ticket -> isTodayNotActivatedTicket(ticket) }
            .sortedBy { it.purchaseTimeStamp }

    private fun Sequence<Ticket>.toSortedFutureNotActivatedTickets(): Sequence<Ticket> =
        filter { ticket -> ticket.isValidNotActivatedTicket }
            .filterNot { ticket -> isTodayNotActivatedTicket(ticket) }
            .sortedWith(futureTicketsComparator)

    /**
     * Inactive tickets come newest date first, then latest purchase first, with missing purchase
     * times placed last.
     */
    private fun Sequence<Ticket>.toSortedPastTickets(): Sequence<Ticket> =
        filterNot { it.isActive() }
            .sortedWith(pastTicketsComparator)

    override fun sort(ticketsList: List<Ticket>): List<Ticket> =
        ticketsList.asSequence().run {
            mutableListOf<Ticket>().apply {
                addAll(toSortedActivatedTickets())
                addAll(toSortedTodayNotActivatedTickets())
                addAll(toSortedFutureNotActivatedTickets())
                addAll(toSortedPastTickets())
            }
        }

    private companion object {

        /**
         * Earliest date first, then earliest purchase. A ticket without a purchase timestamp
         * compares as null and comes first among equal dates.
         */
        val futureTicketsComparator = compareBy<Ticket> {
            DateHelper.toDate(it.date)
        }.thenBy {
            it.purchaseTimeStamp?.let { timeStamp -> DateHelper.toDate(timeStamp) }
        }

        val pastTicketsComparator = compareByDescending<Ticket> {
            DateHelper.toDate(it.date)
        }.thenByDescending {
            it.purchaseTimeStamp?.let { timeStamp -> DateHelper.toDate(timeStamp) }
        }
    }
}
