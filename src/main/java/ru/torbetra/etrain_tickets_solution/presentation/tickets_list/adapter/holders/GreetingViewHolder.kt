/*
 * Binds the greeting row of the tickets list; it sets no content, only the root's RecyclerView
 * margins, using the same spacing values as the ticket holders.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.presentation.model.GreetingItem
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains_tickets_solution.databinding.GreetingViewItemBinding

class GreetingViewHolder(
    private val viewBinding: GreetingViewItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The full list is passed so isLastTicketItem can tell whether the greeting ends the list, in
     * which case it gets bottom margin 8 before toDp instead of 0.
     */
    fun bind(item: GreetingItem, items: List<TicketListItem>) {
        viewBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            marginStart = horizontalSpace.toDp()
            marginEnd = horizontalSpace.toDp()
            bottomMargin = if (item.isLastTicketItem(items)) {
                lastItemBottomSpace.toDp()
            } else {
                verticalSpace.toDp()
            }
        }
    }

    /**
     * Changing these values affects only greeting spacing, since each holder keeps its own copy.
     */
    private companion object {
        const val horizontalSpace = 16
        const val verticalSpace = 0
        const val lastItemBottomSpace = 8
    }
}
