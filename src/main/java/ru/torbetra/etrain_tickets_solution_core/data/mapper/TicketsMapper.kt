/*
 * Declares turning a possibly null Order into a non-null Ticket.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

interface TicketsMapper {
    fun fromOrder(item: Order?): Ticket
}
