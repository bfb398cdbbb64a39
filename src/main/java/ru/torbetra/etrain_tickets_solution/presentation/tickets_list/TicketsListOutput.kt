/*
 * Events the tickets list emits. Four of them carry the Ticket they concern, such as activating it
 * directly or by NFC. NfcSettings carries no data, and ToolbarTitle carries text.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class TicketsListOutput : TicketsSolutionEvent {
    data class ShowActivatedTicket(val ticket: Ticket) : TicketsListOutput()
    data class UseTicket(val ticket: Ticket) : TicketsListOutput()
    data class ActivateTicket(val ticket: Ticket) : TicketsListOutput()
    data class ActivateTicketByNfc(val ticket: Ticket) : TicketsListOutput()
    data object NfcSettings : TicketsListOutput()
    data class ToolbarTitle(val title: String) : TicketsListOutput()
}
