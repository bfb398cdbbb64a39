/*
 * Hosts a server-driven block in the tickets list. The holder's compose view gets the parent's
 * view-model store owner once, at construction. Each bind sets the bottom margin and then composes
 * the content that bduiProvider renders for the item's area.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.di.ETRAIN_ORDERS_BDUI_SCREEN
import ru.torbetra.etrain_tickets_solution.presentation.model.BduiItem
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains_tickets_solution.databinding.BduiItemBinding

class BduiViewHolder(
    itemView: View,
    parent: View,
    private val bduiProvider: EtrainTicketsBduiProvider
) : RecyclerView.ViewHolder(itemView) {
    private val binding: BduiItemBinding = BduiItemBinding.bind(itemView)

    init {
        // The owner is taken from the parent's view tree so view models created inside the
        // composition use the same store as the surrounding screen. It is set only once because
        // the view instance is reused across binds.
        binding.cvTicketsBdui.setViewTreeViewModelStoreOwner(parent.findViewTreeViewModelStoreOwner())
    }

    fun bind(item: BduiItem, items: List<TicketListItem>) {
        setupMargins(item, items)
        binding.cvTicketsBdui.setContent {
            // The composition is disposed when the view tree's lifecycle is destroyed, rather than
            // when the view detaches from the window.
            binding.cvTicketsBdui.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            bduiProvider.Composable(
                Modifier,
                ETRAIN_ORDERS_BDUI_SCREEN,
                item.area.name
            )
        }
    }

    private fun setupMargins(item: BduiItem, items: List<TicketListItem>) {
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            // Only the bottom margin is set here: 8 below the last list item and 0 otherwise. The
            // start and end margins are left as they are.
            bottomMargin = (if (item.isLastTicketItem(items)) 8 else 0).toDp()
        }
    }
}
