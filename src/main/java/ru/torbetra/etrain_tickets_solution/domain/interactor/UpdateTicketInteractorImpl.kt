/*
 * Refreshes one ticket by fetching it from the remote repo by id, merging the server fields into
 * the local copy, saving the merged ticket locally and returning it. A TicketResult.Error becomes
 * UpdateTicketResult.Error carrying the API message, and nothing is saved.
 */
package ru.torbetra.etrain_tickets_solution.domain.interactor

import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution.domain.model.UpdateTicketResult
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketResult
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo
import javax.inject.Inject

class UpdateTicketInteractorImpl @Inject constructor(
        private val remoteTicketsRepo: RemoteTicketsRepo,
        private val localTicketsRepo: LocalTicketsRepo
) : UpdateTicketInteractor {

    /**
     * Only the ticketId of the argument is sent, and the rest of the argument is the base for the
     * merge. There is no onErrorReturn here, so an error from getTicket or from saving reaches the
     * subscriber as a Single error rather than as an Error result.
     */
    override fun updateTicket(ticket: Ticket): Single<UpdateTicketResult> =
            remoteTicketsRepo.getTicket(ticket.ticketId)
                    .flatMap { handleTicketResult(it, ticket) }

    /**
     * Server values replace the local ones. A null activation time, bar code, ticket number or
     * ticket body keeps the local value, and all other fields stay as in the local ticket.
     */
    private fun handleTicketResult(ticketResult: TicketResult,
                                   ticket: Ticket
    ): Single<UpdateTicketResult> =
            when (ticketResult) {
                is TicketResult.Success ->
                    saveTicket(
                            ticket.copy(
                                    status = ticketResult.ticket.status,
                                    validTill = ticketResult.ticket.validTill,
                                    activateTimeStamp = ticketResult.ticket.activateTimeStamp
                                            ?: ticket.activateTimeStamp,
                                    barCode = ticketResult.ticket.barCode
                                            ?: ticket.barCode,
                                    ticketNumber = ticketResult.ticket.ticketNumber
                                            ?: ticket.ticketNumber,
                                    ticketBody = ticketResult.ticket.ticketBody
                                            ?: ticket.ticketBody
                            )
                    )

                is TicketResult.Error ->
                    Single.just<UpdateTicketResult>(UpdateTicketResult.Error(ticketResult.apiErrorData.message))
            }

    /**
     * toSingle emits Success only after the save completes, and it carries the same merged ticket
     * that was written.
     */
    private fun saveTicket(ticket: Ticket): Single<UpdateTicketResult> =
            localTicketsRepo.saveTicket(ticket)
                    .toSingle { UpdateTicketResult.Success(ticket) }
}
