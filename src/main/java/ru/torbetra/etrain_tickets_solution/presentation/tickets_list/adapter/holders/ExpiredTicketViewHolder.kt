/*
 * Binds one expired ticket card in the tickets list. It fills the number, route, date and train
 * texts from the Ticket. A section header appears on the card that isFirstTicket reports as first
 * among the list's non-active tickets. Margins come from the companion constants. The holder keeps
 * no state besides the binding, and the whole item list is passed into bind so the header and
 * last-item spacing can be worked out for each position.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isFirstTicket
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper
import ru.torbetra.etrain_tickets_solution_core.helper.isActive
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.ExpiredTicketItemBinding

class ExpiredTicketViewHolder(
    private val viewBinding: ExpiredTicketItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: Ticket, items: List<TicketListItem>) {
        with(viewBinding) {
            // With no ticket number the status text is set to an empty string rather than left
            // alone, so a recycled view never keeps the previous ticket's number.
            tvExpiredTicketStatus.text = item.ticketNumber?.let {
                root.context.getString(R.string.ticket_number, it)
            } ?: ""
            tvExpiredTicketRouteName.text = root.context.getString(
                R.string.route_name_mask,
                item.stationFrom,
                item.stationTo
            )
            tvExpiredTicketTypeDescription.text = root.context.getString(
                R.string.ticket_type_description,
                DateHelper.getFormattedDate(DateHelper.toDate(item.date))
            )
            UiHelper.setupTrainTypeIcon(
                item.trainType,
                ivExpiredTicketTrainType
            )
            UiHelper.setupTrainDescription(
                item.trainType,
                item.providerCode,
                tvExpiredTicketTrainDescription
            )
            // The header decision counts only tickets whose isActive() is false, so greetings,
            // other item types and active tickets are ignored when choosing which expired card is
            // first.
            val expiredTicketsList = items.filterIsInstance<Ticket>().filter { !it.isActive() }
            val isFirstTicket = item.isFirstTicket(expiredTicketsList)
            // Both branches set visibility, because holders are reused and a header shown for one
            // ticket would otherwise stay on the next one bound here.
            if (isFirstTicket) {
                tvExpiredTicketCardHeader.isVisible = true
                tvExpiredTicketCardHeader.text = root.context.getString(R.string.tickets_list_header_expired)
            } else  {
                tvExpiredTicketCardHeader.isVisible = false
            }
            // Margins are reapplied on every bind: the last item gets lastItemBottomSpace (8) at
            // the bottom and every other card gets verticalSpace (0), so cards stack with no gap
            // and only the end of the list has extra space.
            root.updateLayoutParams<RecyclerView.LayoutParams> {
                marginStart = horizontalSpace.toDp()
                marginEnd = horizontalSpace.toDp()
                bottomMargin = if (item.isLastTicketItem(items)) {
                    lastItemBottomSpace.toDp()
                } else {
                    verticalSpace.toDp()
                }
            }
        }
    }

    /**
     * All three spaces are converted with toDp when applied.
     */
    private companion object {
        const val horizontalSpace = 16
        const val verticalSpace = 0
        const val lastItemBottomSpace = 8
    }
}
