/*
 * The sealed class keeps the set of outputs closed, so a receiver can use an exhaustive when:
 * leaving the screen, a ticket refresh, a toolbar title, or a validated ticket.
 */
package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

/**
 * What the terminal scan screen tells the solution's coordinator.
 */
sealed class TerminalScanOutput : TicketsSolutionEvent {
    data object Exit : TerminalScanOutput()
    data object UpdateTickets : TerminalScanOutput()
    data class ToolbarTitle(val title: String) : TerminalScanOutput()
    data class OnValidateSuccess(val ticket: Ticket) : TerminalScanOutput()
}
