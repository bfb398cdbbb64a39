/*
 * Declares two-way conversion between stored ticket rows and Ticket models, for single items or
 * whole lists.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.db.TicketEntity
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface TicketsEntityMapper {
    fun fromEntity(item: TicketEntity): Ticket
    fun fromEntityList(items: List<TicketEntity>): List<Ticket>
    fun toEntity(item: Ticket): TicketEntity
    fun toEntityList(items: List<Ticket>): List<TicketEntity>
}
