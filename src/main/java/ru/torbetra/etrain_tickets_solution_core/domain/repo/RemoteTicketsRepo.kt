/*
 * Contract for the server side of tickets: it activates a ticket from ActivationData, fetches one
 * ticket by hash, and lists tickets, each as a Single.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.repo

import io.reactivex.Single

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketActivationResult
import ru.torbetra.etrain_tickets_solution_core.domain.model.TicketResult

interface RemoteTicketsRepo {
    fun activateTicket(activationData: ActivationData): Single<TicketActivationResult>
    fun getTicket(hash: String): Single<TicketResult>
    fun getTickets(): Single<List<Ticket>>
}
