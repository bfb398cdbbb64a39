/*
 * Binds a custom banner row. The margins come from the item's place in the list, then cbvItem is
 * set up with the banner data and the close and click callbacks, both of which take a ticket id.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.presentation.model.CustomBannerListItem
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains.custom_banner.view.BannerLinkItem
import ru.torbetra.etrains_tickets_solution.databinding.CustomBannerItemBinding

class CustomBannerViewHolder(
    private val viewBinding: CustomBannerItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: CustomBannerListItem,
        items: List<TicketListItem>,
        closeBannerListener: (ticketId: String) -> Unit,
        clickBannerListener: (ticketId: String, data: BannerLinkItem) -> Unit
    ) {
        setupMargins(item, items)
        // The listeners are passed straight through, so the banner view decides when to call them
        // and with which ticket id and link item.
        viewBinding.cbvItem.setupBanner(
            item.customBannerItemData,
            closeBannerListener,
            clickBannerListener
        )
    }

    private fun setupMargins(item: CustomBannerListItem, items: List<TicketListItem>) {
        viewBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            marginStart = 16.toDp()
            marginEnd = 16.toDp()
            // Same margin rule as the other cards: 8 below the last list item and 0 otherwise.
            bottomMargin = if (item.isLastTicketItem(items)) 8.toDp() else 0.toDp()
        }
    }
}
