/*
 * Holds the outcome of loading the tickets list: either a view state to render on success, or a UI
 * effect to emit on failure.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListUiEffect
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.TicketsListViewState

sealed class LoadingTicketsListResult {
    data class Success(val state: TicketsListViewState) : LoadingTicketsListResult()
    data class Error(val effect: TicketsListUiEffect) : LoadingTicketsListResult()
}
