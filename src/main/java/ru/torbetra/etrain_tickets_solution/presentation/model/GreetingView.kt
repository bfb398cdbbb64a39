/*
 * A stateless greeting entry for ticket lists; all instances compare equal and share one hash
 * code.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

class GreetingView : TicketListItem {
    override fun equals(other: Any?): Boolean = other is GreetingView

    override fun hashCode(): Int = javaClass.hashCode()
}
