/*
 * Outputs the success screen raises as TicketsSolutionEvent: data-free targets are singleton
 * objects, while the title and activation cases carry their payload.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class SuccessScreenOutput : TicketsSolutionEvent {

    object TicketList : SuccessScreenOutput()

    object Exit : SuccessScreenOutput()
    object NfcSettings : SuccessScreenOutput()
    data class ToolbarTitle(val title: String) : SuccessScreenOutput()
    data class Activate(val ticket: Ticket) : SuccessScreenOutput()
    /**
     * Holds the same Ticket as Activate, so only the case type tells a handler which activation
     * path to take.
     */
    data class ActivateByNfc(val ticket: Ticket) : SuccessScreenOutput()
}
