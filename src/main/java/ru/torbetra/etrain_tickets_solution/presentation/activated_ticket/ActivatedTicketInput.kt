/*
 * Events from the activated-ticket screen, sent as TicketsSolutionEvent; Reactivate carries a
 * ticket that may be null.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class ActivatedTicketInput : TicketsSolutionEvent {
    data class Reactivate(val ticket: Ticket?) : ActivatedTicketInput()
}
