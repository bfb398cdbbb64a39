package ru.torbetra.etrain_tickets_solution.domain.interactor

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution.domain.model.UpdateTicketResult
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface UpdateTicketInteractor {
    /**
     * Refreshes one ticket from the server and stores the result.
     */
    fun updateTicket(ticket: Ticket): Single<UpdateTicketResult>
}
