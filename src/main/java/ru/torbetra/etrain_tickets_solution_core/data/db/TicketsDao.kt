/*
 * Declares Room queries over the tickets table, keyed by ticket id; reads come back as Single and
 * writes as Completable, and nothing runs until subscribed.
 */
package ru.torbetra.etrain_tickets_solution_core.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Дао для работы с таблицей [TicketEntity][ru.torbetra.etrain_tickets_solution_core.data.db.TicketEntity]
 */
@Dao
interface TicketsDao {

    companion object {
        const val TICKETS_TABLE = "tickets"
    }

    @Query("SELECT * FROM $TICKETS_TABLE")
    fun getAll(): Single<List<TicketEntity>>

    /**
     * If no row matches, Room fails the Single with EmptyResultSetException.
     */
    @Query("SELECT * FROM $TICKETS_TABLE WHERE id = :ticketId")
    fun getTicketById(ticketId: String): Single<TicketEntity>

    @Query("DELETE FROM $TICKETS_TABLE WHERE id = :ticketId")
    fun deleteTicketById(ticketId: String): Completable

    @Query("DELETE FROM $TICKETS_TABLE")
    fun deleteAll(): Completable

    /**
     * REPLACE overwrites any stored ticket that has the same id, so repeated saves never duplicate
     * rows.
     */
    @Insert(onConflict = REPLACE)
    fun insertAll(tickets: List<TicketEntity>): Completable

    @Insert(onConflict = REPLACE)
    fun insert(ticket: TicketEntity): Completable
}
