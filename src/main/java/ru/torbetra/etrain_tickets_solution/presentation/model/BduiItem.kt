/*
 * Wraps a BduiArea so it can sit in a ticket list.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

data class BduiItem(val area: BduiArea) : TicketListItem
