/*
 * Stateless list entry: all GreetingItem instances are equal and share one hash, so they compare
 * as the same item.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

class GreetingItem : TicketListItem {

    override fun equals(other: Any?): Boolean = other is GreetingItem

    override fun hashCode(): Int = javaClass.hashCode()
}
