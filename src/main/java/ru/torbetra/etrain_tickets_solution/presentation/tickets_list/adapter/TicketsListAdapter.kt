/*
 * Feeds ticket-list rows into a RecyclerView. getItemViewType sorts each item into one of eight
 * integer types, and onCreateViewHolder inflates the matching layout and holder for that type.
 * onBindViewHolder then casts both the holder and the item back and hands them the constructor's
 * callbacks. The companion constants tie these three methods together, so a new kind of row needs
 * a case in each. Lists are swapped through ListAdapter with TicketsListDiffUtil, and every bind
 * reads from currentList.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.presentation.model.BduiItem
import ru.torbetra.etrain_tickets_solution.presentation.model.CallCenterContacts
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactType
import ru.torbetra.etrain_tickets_solution.presentation.model.CustomBannerListItem
import ru.torbetra.etrain_tickets_solution.presentation.model.GreetingItem
import ru.torbetra.etrain_tickets_solution.presentation.model.Tutorial
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.ActivatedTicketViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.BduiViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.ContactsViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.CustomBannerViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.ExpiredTicketViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.GreetingViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.NotActivatedTicketViewHolder
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.holders.TutorialViewHolder
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrain_tickets_solution_core.helper.isActive
import ru.torbetra.etrain_tickets_solution_core.helper.isValidActivatedTicket
import ru.torbetra.etrain_tickets_solution_core.helper.isValidNotActivatedTicket
import ru.torbetra.etrains.custom_banner.view.BannerLinkItem
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.ActivatedTicketItemBinding
import ru.torbetra.etrains_tickets_solution.databinding.CallcenterContactsItemBinding
import ru.torbetra.etrains_tickets_solution.databinding.CustomBannerItemBinding
import ru.torbetra.etrains_tickets_solution.databinding.ExpiredTicketItemBinding
import ru.torbetra.etrains_tickets_solution.databinding.GreetingViewItemBinding
import ru.torbetra.etrains_tickets_solution.databinding.NotActivatedTicketItemBinding
import ru.torbetra.etrains_tickets_solution.databinding.TutorialViewItemBinding

/**
 * The callbacks are only stored and passed on to holders. The card, activate, NFC-activate and
 * use-ticket callbacks go to ticket holders, contactClickListener goes to the contacts row, and
 * the two banner callbacks go to the banner row. screenSize reaches only the activated-ticket
 * holder, and bduiProvider only the BDUI holder.
 */
class TicketsListAdapter(
    private val screenSize: Point,
    private val activatedTicketCardClickListener: (ticket: Ticket) -> Unit,
    private val activateClickListener: (ticket: Ticket) -> Unit,
    private val activateByNfcClickListener: (ticket: Ticket, isEntry: Boolean) -> Unit,
    private val useTicketClickListener: (ticket: Ticket, useTicket: Boolean) -> Unit,
    private val contactClickListener: (contactType: ContactType, contactList: List<TicketListItem>) -> Unit,
    private val closeBannerListener: (bannerLink: String) -> Unit,
    private val clickBannerListener: (bannerLink: String, type: BannerLinkItem) -> Unit,
    private val bduiProvider: EtrainTicketsBduiProvider,
) : ListAdapter<TicketListItem, RecyclerView.ViewHolder>(TicketsListDiffUtil()) {

    /**
     * View-type ids. The numbers only need to be distinct, because getItemViewType returns them
     * and onCreateViewHolder and onBindViewHolder switch on them.
     */
    companion object {
        const val ACTIVATED_TICKET = 0
        const val NOT_ACTIVATED_TICKET = 1
        const val EXPIRED_TICKET = 2
        const val TUTORIAL_VIEW = 3
        const val CONTACTS_VIEW = 4
        const val GREETING_VIEW = 5
        const val CUSTOM_BANNER_VIEW = 6
        const val BDUI_VIEW = 7
    }

    override fun getItemViewType(position: Int): Int {
        // currentList is the list ListAdapter currently holds, the same snapshot that
        // onBindViewHolder indexes by position.
        val item = currentList[position]

        // Order matters: a Ticket is tested as valid activated, then valid not activated, then
        // inactive.
        when {
            // These state checks come from the core helper. A Ticket that matches none of the
            // three ticket cases falls through to the else branch.
            item is Ticket && item.isValidActivatedTicket -> return ACTIVATED_TICKET
            item is Ticket && item.isValidNotActivatedTicket -> return NOT_ACTIVATED_TICKET
            item is Ticket && !item.isActive() -> return EXPIRED_TICKET
            item is Tutorial -> return TUTORIAL_VIEW
            item is CallCenterContacts -> return CONTACTS_VIEW
            item is GreetingItem -> return GREETING_VIEW
            item is CustomBannerListItem -> return CUSTOM_BANNER_VIEW
            item is BduiItem -> return BDUI_VIEW
            else -> return super.getItemViewType(position)
        }
    }

    /**
     * The switch is on holder.itemViewType, which RecyclerView takes from getItemViewType for the
     * item at this position, so each cast below matches that item. Every holder also gets the
     * whole currentList, not just its own item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ACTIVATED_TICKET -> {
                val activatedTicketViewHolder = (holder as ActivatedTicketViewHolder)
                // One Ticket class feeds three holders, and the state checks in getItemViewType
                // choose between them. A ticket whose state changes therefore moves to a holder of
                // a different type.
                val ticket = currentList[position] as Ticket
                activatedTicketViewHolder.bind(
                    ticket,
                    currentList,
                    screenSize,
                    activatedTicketCardClickListener,
                    useTicketClickListener
                )
            }

            // Tickets that are not yet activated get both activation paths: the plain activate
            // callback and the NFC one with its entry flag.
            NOT_ACTIVATED_TICKET -> {
                val notActivatedTicketViewHolder = (holder as NotActivatedTicketViewHolder)
                val ticket = currentList[position] as Ticket
                notActivatedTicketViewHolder.bind(
                    ticket,
                    currentList,
                    activateClickListener,
                    activateByNfcClickListener
                )
            }

            EXPIRED_TICKET -> {
                val expiredTicketViewHolder = (holder as ExpiredTicketViewHolder)
                val ticket = currentList[position] as Ticket
                expiredTicketViewHolder.bind(ticket, currentList)
            }

            TUTORIAL_VIEW -> {
                val tutorialViewHolder = (holder as TutorialViewHolder)
                val tutorial = currentList[position] as Tutorial
                tutorialViewHolder.bind(tutorial, currentList)
            }

            CONTACTS_VIEW -> {
                val contactsViewHolder = (holder as ContactsViewHolder)
                val contacts = currentList[position] as CallCenterContacts
                // The contacts row gets the full list along with a callback that takes a
                // ContactType and a list of items.
                contactsViewHolder.bind(contacts, currentList, contactClickListener)
            }

            GREETING_VIEW -> {
                val greetingViewHolder = (holder as GreetingViewHolder)
                // The variable is named ticket but holds the GreetingItem row.
                val ticket = currentList[position] as GreetingItem
                greetingViewHolder.bind(ticket, currentList)
            }

            CUSTOM_BANNER_VIEW -> {
                val customBannerViewHolder = (holder as CustomBannerViewHolder)
                val customBannerData = currentList[position] as CustomBannerListItem
                customBannerViewHolder.bind(
                    customBannerData,
                    currentList,
                    closeBannerListener,
                    clickBannerListener
                )
            }

            BDUI_VIEW -> {
                val bduiViewHolder = (holder as BduiViewHolder)
                val bduiItem = currentList[position] as BduiItem
                bduiViewHolder.bind(bduiItem, currentList)
            }
        }
    }

    /**
     * Each branch inflates with attachToRoot set to false. The parent supplies the layout params,
     * and RecyclerView adds the view itself later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any type id without a branch here throws, so getItemViewType must only return ids
            // that this switch covers.
            ACTIVATED_TICKET -> {
                val binding =
                    ActivatedTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActivatedTicketViewHolder(binding)
            }

            NOT_ACTIVATED_TICKET -> {
                val binding =
                    NotActivatedTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotActivatedTicketViewHolder(binding)
            }

            EXPIRED_TICKET -> {
                val binding = ExpiredTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpiredTicketViewHolder(binding)
            }

            TUTORIAL_VIEW -> {
                val binding = TutorialViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TutorialViewHolder(binding)
            }

            CONTACTS_VIEW -> {
                val binding = CallcenterContactsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ContactsViewHolder(binding)
            }

            GREETING_VIEW -> {
                val binding = GreetingViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GreetingViewHolder(binding)
            }

            CUSTOM_BANNER_VIEW -> {
                val binding = CustomBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomBannerViewHolder(binding)
            }

            BDUI_VIEW -> {
                // The BDUI row does not use a view binding. It inflates R.layout.bdui_item
                // directly, and its holder also gets the parent and bduiProvider.
                val page = LayoutInflater.from(parent.context).inflate(
                    R.layout.bdui_item,
                    parent,
                    false
                )
                BduiViewHolder(page, parent, bduiProvider)
            }

            else -> throw IllegalArgumentException("ViewHolder with type $viewType doesn't exist")
        }
    }
}
