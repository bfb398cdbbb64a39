/*
 * Events the ticket screen emits; OnActivate is the only one.
 */
package ru.torbetra.etrain_tickets_solution.presentation.ticket

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent

sealed class TicketOutput : TicketsSolutionEvent {
    object OnActivate : TicketOutput()
}
