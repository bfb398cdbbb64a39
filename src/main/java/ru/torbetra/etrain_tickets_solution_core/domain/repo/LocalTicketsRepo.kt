/*
 * Contract for storing tickets locally: reads return Single, while saves and deletes, single or
 * bulk, return Completable.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.repo

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface LocalTicketsRepo {
    fun deleteTicket(id: String): Completable
    fun deleteTickets(): Completable
    fun getTicket(id: String): Single<Ticket>
    fun getTickets(): Single<List<Ticket>>
    fun saveTicket(ticket: Ticket): Completable
    fun saveTickets(tickets: List<Ticket>): Completable
}
