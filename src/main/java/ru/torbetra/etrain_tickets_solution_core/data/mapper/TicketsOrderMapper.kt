/*
 * Turns a possibly null Order into a Ticket; the non-null return means a Ticket is always
 * produced.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.model.Order
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket

/**
 * Maps [Order] data to [Ticket]
 */
interface TicketsOrderMapper {
    fun fromOrder(item: Order?): Ticket
}
