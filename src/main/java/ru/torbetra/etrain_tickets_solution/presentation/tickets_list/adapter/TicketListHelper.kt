/*
 * Inserts extra rows (a greeting first, a tutorial after the active tickets, contacts after the
 * tutorial) into a copy of a TicketListItem list, and tells where a ticket sits in that list.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter

import ru.torbetra.etrain_tickets_solution.presentation.model.CallCenterContacts
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactsVisibilityConfig
import ru.torbetra.etrain_tickets_solution.presentation.model.GreetingItem
import ru.torbetra.etrain_tickets_solution.presentation.model.Tutorial
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrain_tickets_solution_core.helper.isActive

/**
 * Contacts are added only when at least one ticket is active and a Tutorial exists. Otherwise the
 * same list instance is returned. Example: with two active tickets and a Tutorial at index 2, the
 * contacts go in at index 3.
 */
fun List<TicketListItem>.addContactsViewAfterTutorial(
    visibilityConfig: ContactsVisibilityConfig = ContactsVisibilityConfig()
): List<TicketListItem> {
    val position = getPositionAfterActiveTickets(this)
    val tutorialPosition = indexOfFirst { it is Tutorial }
    return if (position > 0 && tutorialPosition >= 0) {
        toMutableList().apply {
            add(tutorialPosition.plus(1), CallCenterContacts(visibilityConfig))
        }
    } else {
        this
    }
}

fun List<TicketListItem>.addGreetingView(): List<TicketListItem> {
    return toMutableList()
        .apply { add(0, GreetingItem()) }
}

fun List<TicketListItem>.addTutorial(isOpen: Boolean = true): List<TicketListItem> {
    return toMutableList()
        .apply {
            // The index is the count of active tickets, which is never above the list size. So the
            // tutorial follows the active tickets when they lead the list.
            add(getPositionAfterActiveTickets(this), Tutorial(isOpen))
        }
}

private fun getPositionAfterActiveTickets(items: List<TicketListItem>): Int {
    val tickets = items.filterIsInstance<Ticket>()
    val activeTickets = tickets.filter { it.isActive() }
    return activeTickets.size
}

fun Ticket.isFirstTicket(ticketList: List<TicketListItem>): Boolean {
    return ticketList.filterIsInstance<Ticket>().firstOrNull() == this
}

fun TicketListItem.isLastTicketItem(ticketList: List<TicketListItem>): Boolean {
    return ticketList.lastOrNull() == this
}
