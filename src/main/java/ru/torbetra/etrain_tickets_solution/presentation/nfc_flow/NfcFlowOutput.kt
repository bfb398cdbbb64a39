/*
 * Events of the NFC flow as TicketsSolutionEvent subtypes: exit, success carrying the ticket, and
 * a toolbar title.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow

import ru.torbetra.etrain_tickets_solution.TicketsSolutionEvent
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class NfcFlowOutput : TicketsSolutionEvent {
    object Exit : NfcFlowOutput()

    data class OnNfcFlowSuccess(val ticket: Ticket) : NfcFlowOutput()

    data class ToolbarTitle(val title: String) : NfcFlowOutput()
}
