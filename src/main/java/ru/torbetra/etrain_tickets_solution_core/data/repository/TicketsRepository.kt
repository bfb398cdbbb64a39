/*
 * Declares ticket storage operations. Reads emit Tickets through Single, while saves and deletes
 * return a Completable that only signals completion or error.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface TicketsRepository {

    fun getTickets(): Single<List<Ticket>>

    fun saveTickets(tickets: List<Ticket>): Completable

    fun deleteTickets(): Completable

    /**
     * Unlike the orders calls, this emits a bare Ticket with no success or error wrapper.
     */
    fun getTicket(id: String): Single<Ticket>

    fun saveTicket(ticket: Ticket): Completable

    fun deleteTicket(id: String): Completable
}
