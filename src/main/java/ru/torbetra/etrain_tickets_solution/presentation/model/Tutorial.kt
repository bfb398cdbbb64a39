/*
 * A tickets-list item for the tutorial, whose only state is the isOpen flag.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

data class Tutorial(val isOpen: Boolean): TicketListItem
