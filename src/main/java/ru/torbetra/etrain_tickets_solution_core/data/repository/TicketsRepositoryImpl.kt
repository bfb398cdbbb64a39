/*
 * Bridges the ticket model and the database. Reads come from TicketsDao as RxJava Singles and are
 * converted by TicketsEntityMapper. Writes convert Ticket objects to entities first and return the
 * DAO's Completable. Deletes pass ids straight through without mapping.
 */
package ru.torbetra.etrain_tickets_solution_core.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapper
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

class TicketsRepositoryImpl(
    val mapper: TicketsEntityMapper,
    val dao: TicketsDao,
) : TicketsRepository {

    /**
     * Mapping runs only when the DAO emits a value; a DAO error reaches the subscriber unchanged.
     */
    override fun getTickets(): Single<List<Ticket>> = dao.getAll()
        .map(mapper::fromEntityList)

    override fun getTicket(id: String): Single<Ticket> = dao.getTicketById(id)
        .map(mapper::fromEntity)

    override fun saveTickets(tickets: List<Ticket>): Completable =
        dao.insertAll(mapper.toEntityList(tickets))

    override fun saveTicket(ticket: Ticket): Completable =
        dao.insert(mapper.toEntity(ticket))

    override fun deleteTickets(): Completable =
        dao.deleteAll()

    override fun deleteTicket(id: String): Completable =
        dao.deleteTicketById(id)
}
