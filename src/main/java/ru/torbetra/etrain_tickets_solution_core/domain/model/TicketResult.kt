/*
 * Outcome holding either one Ticket or ApiErrorData; unlike the other results here, its failure
 * case is named Error, not ApiError.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class TicketResult {

    data class Success(
        val ticket: Ticket
    ): TicketResult()

    data class Error(
        val apiErrorData: ApiErrorData
    ): TicketResult()

}
