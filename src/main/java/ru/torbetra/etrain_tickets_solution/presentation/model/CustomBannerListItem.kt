/*
 * Ticket list entry carrying the data for one custom banner view.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains.custom_banner.view.CustomBannerItem

data class CustomBannerListItem(
    val customBannerItemData: CustomBannerItem.Data,
) : TicketListItem
