/*
 * Binds one activated-ticket card in the tickets list. bind fills in the route, ticket number,
 * formatted date and train info, draws a barcode, and wires the card and the use-ticket button to
 * the adapter's callbacks. The header, the use-ticket button and the margins depend on the
 * ticket's place in the full items list and on the device's NFC state. Each view is set in both
 * the shown and the hidden branch, because the holder is reused for other tickets.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import android.content.Context
import android.graphics.Point
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.clickWithDebounce
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.helpers.isNfcEnable
import ru.torbetra.etrain_tickets_solution.helpers.isNfcPresent
import ru.torbetra.etrain_tickets_solution.helpers.setupBarCode
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isFirstTicket
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper
import ru.torbetra.etrain_tickets_solution_core.helper.isActive
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.ActivatedTicketItemBinding

class ActivatedTicketViewHolder(
    private val viewBinding: ActivatedTicketItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: Ticket,
        items: List<TicketListItem>,
        screenSize: Point,
        activateTicketCardClickListener: (Ticket) -> Unit,
        useTicketClickListener: (Ticket, Boolean) -> Unit
    ) {
        val context = viewBinding.root.context
        // When ticketNumber is null the status text becomes an empty string, so a recycled card
        // never keeps the previous ticket's number.
        viewBinding.tvActivatedTicketStatus.text = item.ticketNumber?.let {
            context.getString(R.string.ticket_number, it)
        }.orEmpty()
        viewBinding.tvActivatedTicketRouteName.text =
            context.getString(R.string.route_name_mask, item.stationFrom, item.stationTo)
        viewBinding.tvActivatedTicketTypeDescription.text =
            context.getString(R.string.ticket_type_description, DateHelper.getFormattedDate(DateHelper.toDate(item.date)))
        UiHelper.setupTrainTypeIcon(item.trainType, viewBinding.ivActivatedTicketTrainType)
        UiHelper.setupTrainDescription(
            item.trainType, item.providerCode, viewBinding.tvActivatedTicketTrainDescription
        )
        // Tickets marked withoutActivation show their pdf417 value and the others show their
        // barCode. A null code clears the image so the last bound ticket's code does not stay in
        // place.
        val code = if (item.withoutActivation) item.pdf417 else item.barCode
        if (code != null) {
            viewBinding.ivActivatedTicketBarCode.setupBarCode(code, screenSize)
        } else {
            viewBinding.ivActivatedTicketBarCode.setImageDrawable(null)
        }
        viewBinding.cvActivatedTicketItem.clickWithDebounce { activateTicketCardClickListener(item) }
        setVisibilityHeader(item, items, context)
        setVisibilityUseTicketButton(context, item)
        // The NFC enabled state is read when the button is tapped, not at bind time, so the
        // callback gets the current setting.
        viewBinding.btnUseTicket.clickWithDebounce {
            useTicketClickListener(item, context.isNfcEnable())
        }
        setupMargins(item, items)
    }

    private fun setupMargins(item: Ticket, items: List<TicketListItem>) {
        viewBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            marginStart = 16.toDp()
            marginEnd = 16.toDp()
            // Only the item that isLastTicketItem reports as last gets the extra bottom margin.
            // Otherwise the margin is reset to 0, because the layout params survive recycling.
            bottomMargin = if (item.isLastTicketItem(items)) 8.toDp() else 0.toDp()
        }
    }

    private fun setVisibilityUseTicketButton(context: Context, item: Ticket) {
        // The button appears only when the device has NFC and the destination station supports it.
        // GONE also removes the space it takes.
        viewBinding.btnUseTicket.visibility = if (context.isNfcPresent() && item.stationToHasNfc) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setVisibilityHeader(
        item: Ticket,
        items: List<TicketListItem>,
        context: Context
    ) {
        val isFirstTicket = item.isFirstTicket(items)
        // The header shows only on the first ticket and only when that ticket is active. Every
        // other card hides it explicitly.
        if (isFirstTicket && item.isActive()) {
            viewBinding.tvActivatedTicketCardHeader.isVisible = true
            viewBinding.tvActivatedTicketCardHeader.text =
                context.getString(R.string.tickets_list_header_active)
        } else {
            viewBinding.tvActivatedTicketCardHeader.isVisible = false
        }
    }
}
