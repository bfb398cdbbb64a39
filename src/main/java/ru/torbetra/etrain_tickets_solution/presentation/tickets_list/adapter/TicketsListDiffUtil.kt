/*
 * Tells ListAdapter how to diff two ticket-list snapshots. Tickets and banners are matched by id,
 * and all other rows by class.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.etrain_tickets_solution.presentation.model.CustomBannerListItem
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem

class TicketsListDiffUtil : DiffUtil.ItemCallback<TicketListItem>() {

    /**
     * Any two rows of the same other class count as one item, such as an old and a new
     * GreetingItem, so only their contents get compared.
     */
    override fun areItemsTheSame(oldItem: TicketListItem, newItem: TicketListItem): Boolean {
        return when {
            oldItem is Ticket && newItem is Ticket -> oldItem.ticketId == newItem.ticketId
            oldItem is CustomBannerListItem && newItem is CustomBannerListItem -> oldItem.customBannerItemData.id == newItem.customBannerItemData.id
            else -> oldItem::class.java == newItem::class.java
        }
    }

    override fun areContentsTheSame(oldItem: TicketListItem, newItem: TicketListItem): Boolean {
        return when {
            oldItem is Ticket && newItem is Ticket -> oldItem == newItem
            // Banners compare only customBannerItemData, so changes elsewhere in the item do not
            // trigger a rebind.
            oldItem is CustomBannerListItem && newItem is CustomBannerListItem -> oldItem.customBannerItemData == newItem.customBannerItemData
            else -> oldItem == newItem
        }
    }
}
