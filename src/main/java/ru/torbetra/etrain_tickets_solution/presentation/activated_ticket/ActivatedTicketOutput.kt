/*
 * Lists, as a sealed hierarchy, every output of the activated-ticket package, and makes each case
 * a TicketsSolutionEvent too.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
sealed class ActivatedTicketOutput: TicketsSolutionEvent {

    object Exit: ActivatedTicketOutput()

    data class StartNfcFlow(val ticket: Ticket, val nfcFlow: NfcFlow): ActivatedTicketOutput()

    data class ReactivateByQr(val ticket: Ticket): ActivatedTicketOutput()

    object NfcSettings: ActivatedTicketOutput()

    data class ToolbarTitle(val title: String): ActivatedTicketOutput()
}
