/*
 * Adjusts only the margins of a tutorial row in the ticket list. It sets 16 on both sides, plus a
 * bottom margin of 8 when isLastTicketItem reports the item as last in items, otherwise 0; the
 * tutorial item's own data is never shown.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.presentation.model.Tutorial
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains_tickets_solution.databinding.TutorialViewItemBinding

class TutorialViewHolder(
    private val viewBinding: TutorialViewItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: Tutorial,
        items: List<TicketListItem>
    ) {
        viewBinding.root.apply {
            // The cast assumes the root is laid out directly inside a RecyclerView.
            val layoutParams = layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 16.toDp()
            layoutParams.marginEnd = 16.toDp()
            // The 0 branch matters because holders are recycled: a holder once bound as last would
            // otherwise keep its 8 bottom margin.
            layoutParams.bottomMargin = if (item.isLastTicketItem(items)) {
                8.toDp()
            } else {
                0.toDp()
            }
            // The params are assigned back so the view requests a new layout with the changed
            // margins.
            this.layoutParams = layoutParams
        }
    }
}
