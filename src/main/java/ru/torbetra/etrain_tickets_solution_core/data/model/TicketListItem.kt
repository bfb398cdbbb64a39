package ru.torbetra.etrain_tickets_solution_core.data.model

/**
 * Common type for list entries; it only redeclares equals.
 */
interface TicketListItem {

    override fun equals(other: Any?): Boolean

}
