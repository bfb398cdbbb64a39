/*
 * Binds a ticket card that has not been activated and wires its activation buttons. After the
 * texts are filled, DateHelper.isTicketCanBeActivate on the ticket date chooses between the
 * activation controls and a lock message. In the activatable case, device NFC presence, the
 * ticket's stationFromHasNfc and its nfcFeatureType decide which of three buttons are visible.
 * Clicks are forwarded to the two lambdas given to bind, and the holder keeps no state beyond the
 * binding.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.clickWithDebounce
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.helpers.isNfcEnable
import ru.torbetra.etrain_tickets_solution.helpers.isNfcPresent
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isFirstTicket
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.NfcFeatureType
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper
import ru.torbetra.etrain_tickets_solution_core.helper.isActive
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.NotActivatedTicketItemBinding
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class NotActivatedTicketViewHolder(
    private val viewBinding: NotActivatedTicketItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * activateClickListener receives the ticket from either non-NFC button;
     * activateByNfcClickListener also receives whether NFC is enabled at the moment of the click.
     */
    fun bind(
        item: Ticket,
        items: List<TicketListItem>,
        activateClickListener: (Ticket) -> Unit,
        activateByNfcClickListener: (Ticket, Boolean) -> Unit
    ) {
        with(viewBinding) {
            // Unlike the expired card, a missing ticket number falls back to the generic status
            // string instead of empty text.
            tvNotActivatedTicketStatus.text = item.ticketNumber?.let {
                root.context.getString(R.string.ticket_number, it)
            } ?: root.context.getString(R.string.tickets_list_item_status)
            tvNotActivatedTicketRouteName.text = root.context.getString(
                R.string.route_name_mask,
                item.stationFrom,
                item.stationTo
            )
            tvNotActivatedTicketTypeDescription.text = root.context.getString(
                R.string.ticket_type_description,
                DateHelper.getFormattedDate(DateHelper.toDate(item.date))
            )
            UiHelper.setupTrainTypeIcon(
                item.trainType,
                ivNotActivatedTicketTrainType
            )
            UiHelper.setupTrainDescription(
                item.trainType,
                item.providerCode,
                tvNotActivatedTicketTrainDescription
            )
            // Both the device check and the departure station flag must hold; for example, a
            // device with NFC and a station without it gives false.
            val isNfcSupported = root.context.isNfcPresent() && item.stationFromHasNfc
            if (DateHelper.isTicketCanBeActivate(DateHelper.toDate(item.date))) {
                setupInfoBanner(item)
                tvActivateLockMessage.isVisible = false
                // With NFC support, pbToNfcFlow shows, and btnToActivateTicket also shows unless
                // nfcFeatureType is REQUIRED. Without NFC support, only pbToActivateTicket can
                // show, and it is hidden when the type is REQUIRED, which leaves no activation
                // control visible.
                pbToActivateTicket.isVisible =
                    !isNfcSupported && item.nfcFeatureType != NfcFeatureType.REQUIRED
                pbToNfcFlow.isVisible = isNfcSupported
                btnToActivateTicket.isVisible =
                    isNfcSupported && item.nfcFeatureType != NfcFeatureType.REQUIRED
                // Listeners are set on every bind so the captured item matches the current
                // position after recycling.
                pbToActivateTicket.clickWithDebounce { activateClickListener(item) }
                btnToActivateTicket.clickWithDebounce { activateClickListener(item) }
                pbToNfcFlow.clickWithDebounce {
                    // isNfcEnable is read at click time, not at bind time, so switching NFC on or
                    // off after the list is drawn is reflected.
                    activateByNfcClickListener(item, root.context.isNfcEnable())
                }
            } else {
                // When the ticket cannot be activated yet, all three controls are hidden and the
                // lock message is shown; setupInfoBanner is not called here, so the banner views
                // keep whatever visibility they had.
                tvActivateLockMessage.isVisible = true
                pbToNfcFlow.isVisible = false
                pbToActivateTicket.isVisible = false
                btnToActivateTicket.isVisible = false
            }
            // Here isFirstTicket is checked against the full item list rather than a filtered one,
            // and the header needs isActive() to be true as well.
            val isFirstTicket = item.isFirstTicket(items)
            if (isFirstTicket && item.isActive()) {
                tvNotActivatedTicketCardHeader.isVisible = true
                tvNotActivatedTicketCardHeader.text =
                    root.context.getString(R.string.tickets_list_header_active)
            } else  {
                tvNotActivatedTicketCardHeader.isVisible = false
            }
            // The bottom margin is 8 for the last item and 0 otherwise, as in the other holders.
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
     * The expression groups as (NFC present and stationFromHasNfc) or withoutActivation, so a
     * ticket with withoutActivation set always hides the warning icon and text; a device without
     * NFC and a ticket needing activation shows them.
     */
    private fun setupInfoBanner(item: Ticket) {
        with(viewBinding) {
            ivNotActivatedTicketWarning.setIcon(Icons.ticket_flash)
            val isNfcSupported = root.context.isNfcPresent() &&
                item.stationFromHasNfc || item.withoutActivation
            ivNotActivatedTicketWarning.isVisible = !isNfcSupported
            tvNotActivatedTicketWarningDescription.isVisible = !isNfcSupported
        }
    }

    /**
     * The spacing values are raw numbers, converted when they are applied in bind.
     */
    private companion object {
        const val horizontalSpace = 16
        const val verticalSpace = 0
        const val lastItemBottomSpace = 8
    }
}
