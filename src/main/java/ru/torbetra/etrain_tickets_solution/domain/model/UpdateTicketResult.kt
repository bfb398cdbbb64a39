/*
 * Models the result of updating one ticket: either the resulting Ticket or an error message.
 */
package ru.torbetra.etrain_tickets_solution.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

sealed class UpdateTicketResult {
    data class Success(val ticket: Ticket) : UpdateTicketResult()
    data class Error(val message: String) : UpdateTicketResult()
}
