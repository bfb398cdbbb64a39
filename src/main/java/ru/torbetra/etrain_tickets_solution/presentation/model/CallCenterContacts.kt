/*
 * Ticket list entry for call center contacts, filtered by visibility.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

data class CallCenterContacts(
    val visibilityConfig: ContactsVisibilityConfig
) : TicketListItem
