/*
 * Closed set of states the tickets list screen can show: two loading states with no data, three
 * states that each carry a list of ticket items, and an NFC error state.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

/**
 * Экранное состояние страницы списка билетов.
 */
sealed class TicketsListViewState {
    data object InitialLoading : TicketsListViewState()

    data object UpdateLoading : TicketsListViewState()

    data class UpdatedTicketsList(val ticketsList: List<TicketListItem>) : TicketsListViewState()

    data class LoadedInitialTicketsList(val ticketsList: List<TicketListItem>) : TicketsListViewState()

    data class EmptyTicketsList(val list: List<TicketListItem>) : TicketsListViewState()

    /**
     * Pairs the affected ticket with Int resource IDs for a title, a message and the positive
     * button text.
     */
    data class NfcEnableError(
        val ticket: Ticket,
        val titleRes: Int,
        val messageRes: Int,
        val positiveButtonTextRes: Int,
    ) : TicketsListViewState()
}
