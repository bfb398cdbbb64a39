/*
 * Shows the call-center contacts card. bind attaches one click listener per contact channel, shows
 * or hides each channel according to the item's visibility config, then sets the margins from the
 * item's place in the list. Each click reports its ContactType together with the whole items list
 * to the adapter's callback.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrain_tickets_solution.presentation.model.CallCenterContacts
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactType
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactsVisibilityConfig
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.isLastTicketItem
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains_tickets_solution.databinding.CallcenterContactsItemBinding

class ContactsViewHolder(
    private val viewBinding: CallcenterContactsItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: CallCenterContacts,
        items: List<TicketListItem>,
        contactClickListener: (contactType: ContactType, items: List<TicketListItem>) -> Unit
    ) {
        setUpContacts(contactClickListener, item.visibilityConfig, items)
        setupMargins(item, items)
    }

    private fun setUpContacts(
        messengerClickListener: (ContactType, items: List<TicketListItem>) -> Unit,
        visibilityConfig: ContactsVisibilityConfig,
        items: List<TicketListItem>
    ) {
        // Listeners are replaced on every bind, so they capture the current items list rather than
        // one from an earlier bind.
        viewBinding.ivVk.setOnClickListener {
            messengerClickListener(ContactType.VK, items)
        }
        viewBinding.ivTelegram.setOnClickListener {
            messengerClickListener(ContactType.TELEGRAM, items)
        }
        viewBinding.ivViber.setOnClickListener {
            messengerClickListener(ContactType.VIBER, items)
        }
        viewBinding.btnEmail.setOnClickListener {
            messengerClickListener(ContactType.EMAIL, items)
        }
        // Visibility is applied after the listeners are set. A hidden channel keeps its listener,
        // but a GONE view cannot be tapped.
        setUpVisibility(visibilityConfig)
    }

    private fun setUpVisibility(visibilityConfig: ContactsVisibilityConfig) {
        // VK, Telegram and Viber toggle their group views, while email toggles btnEmail itself.
        // Setting isGone to the negated flag has the same effect as setting isVisible.
        viewBinding.groupVk.isVisible = visibilityConfig.isVkEnable
        viewBinding.groupTelegram.isVisible = visibilityConfig.isTelegramEnable
        viewBinding.groupViber.isVisible = visibilityConfig.isViberEnable
        viewBinding.btnEmail.isGone = !visibilityConfig.isEmailEnable
    }

    private fun setupMargins(item: CallCenterContacts, items: List<TicketListItem>) {
        viewBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            marginStart = 16.toDp()
            marginEnd = 16.toDp()
            // The bottom margin is 8 for the last list item and is reset to 0 otherwise, since the
            // holder is recycled between rows.
            bottomMargin = if (item.isLastTicketItem(items)) 8.toDp() else 0.toDp()
        }
    }
}
