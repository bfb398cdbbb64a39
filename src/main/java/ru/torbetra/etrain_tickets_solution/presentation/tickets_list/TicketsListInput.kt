/*
 * Events sent into the tickets list; UpdateTickets is the only one.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent

sealed class TicketsListInput : TicketsSolutionEvent {
    object UpdateTickets : TicketsListInput()
}
