/*
 * Saves, reads and deletes tickets through TicketsDao, converting with TicketsEntityMapper.
 * Tickets become entities on writes and entities become tickets on reads, and every method hands
 * back the DAO's Rx type directly.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapper
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo

class LocalTicketsRepoImpl(
    val mapper: TicketsEntityMapper,
    val dao: TicketsDao,
) : LocalTicketsRepo {

    override fun saveTicket(ticket: Ticket): Completable {
        return dao.insert(ticket = mapper.toEntity(ticket))
    }

    override fun saveTickets(tickets: List<Ticket>): Completable {
        return dao.insertAll(tickets = mapper.toEntityList(tickets))
    }

    override fun getTicket(id: String): Single<Ticket> {
        // map converts only a successful value, so any DAO error reaches the subscriber unchanged.
        return dao.getTicketById(ticketId = id).map(mapper::fromEntity)
    }

    override fun getTickets(): Single<List<Ticket>> {
        return dao.getAll().map(mapper::fromEntityList)
    }

    override fun deleteTicket(id: String): Completable {
        return dao.deleteTicketById(ticketId = id)
    }

    /**
     * Delegates straight to the DAO, with no mapping involved.
     */
    override fun deleteTickets(): Completable {
        return dao.deleteAll()
    }
}
