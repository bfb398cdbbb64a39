package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import ru.torbetra.core.ext.openUrl
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.etrain_foundation.SnackBarHelper
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.helpers.createAlertDialog
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseFragment
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactType
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactsData
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.TicketsListAdapter
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrains.custom_banner.view.BannerLinkItem
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentTicketsListBinding
import ru.torbetra.etrains_tickets_solution.databinding.TtsnErrorDialogBinding

/**
 * Displays the list of tickets.
 *
 * Features:
 * - Loading and initial state handling
 * - Swipe-to-refresh for updating ticket list
 * - NFC enable dialog when required
 * - Contact opening (VK, Viber, Telegram, e-mail)
 *
 * The screen is driven by [TicketsListViewModel] using sealed UI state model [TicketsListViewState].
 *
 * @param ticketsListVmFactory ViewModel factory.
 * @param isDarkTheme flag for dark mode support.
 * @param bduiProvider provider passed to the tickets list adapter.
 */
public class TicketsListFragment(
    ticketsListVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
    private val bduiProvider: EtrainTicketsBduiProvider,
) : BaseFragment(R.layout.fragment_tickets_list, isDarkTheme) {

    /**
     * Companion object containing static constants.
     */
    companion object {
        /**
         * Argument key for the ContactsData parcelable read in onCreate.
         */
        const val ARG_CONTACTS_DATA = "argContactsData"
        // Prefix of the e-mail link.
        private const val EMAIL_PREFIX = "mailto:"
        const val REQ_TICKETS_UPDATE = 123
    }

    /**
     * Contact information displayed on the screen.
     */
    private lateinit var contactData: ContactsData

    // View binding container.
    private var _viewBinding: FragmentTicketsListBinding? = null
    // Safe accessor for non-nullable [FragmentTicketsListBinding].
    private val viewBinding: FragmentTicketsListBinding
        get() = requireNotNull(_viewBinding)

    // ViewModel responsible for loading tickets and updating UI state.
    private val viewModel: TicketsListViewModel by viewModels {
        // The factory is used only when the view model is first accessed.
        ticketsListVmFactory
    }

    // Adapter used for rendering list of tickets.
    private lateinit var ticketsListAdapter: TicketsListAdapter

    // View binding container for error dialog.
    private var _dialogBinding: TtsnErrorDialogBinding? = null
    // Safe accessor for non-nullable [TtsnErrorDialogBinding].
    private val dialogBinding: TtsnErrorDialogBinding
        get() = requireNotNull(_dialogBinding)

    /**
     * Both snackbars are kept so later states can dismiss them.
     */
    private var loadingSnackbar: Snackbar? = null
    private var errorSnackbar: Snackbar? = null
    // Current visible alert dialog.
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing parcelable fall back to a default ContactsData, so
        // contactData is always set before any contact click.
        contactData =
            arguments?.getParcelable<ContactsData>(ARG_CONTACTS_DATA) ?: ContactsData()
    }

    override fun onDestroyView() {
        alertDialog?.dismiss()
        alertDialog = null
        _viewBinding = null
        _dialogBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FragmentTicketsListBinding.bind(view)
        // Inflated without a parent. This single binding is reused by every NFC dialog shown while
        // this view exists.
        _dialogBinding =
            TtsnErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Both observers are tied to the view lifecycle, so callbacks stop once the view is
        // destroyed and restart with a new view.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.uiEffectState.observe(viewLifecycleOwner, ::handleUiEffect)

        setupUi()
        viewModel.setToolbarTitle(getString(R.string.tickets_list_title))
        // Runs only after setupUi(), because the adapter is lateinit. The adapter was just
        // created, so its current list is empty here. false marks this as the first load, not a
        // swipe refresh.
        viewModel.loadTickets(false, ticketsListAdapter.currentList)
    }

    private fun handleUiEffect(uiEffect: TicketsListUiEffect) {
        when (uiEffect) {
            TicketsListUiEffect.ActivateTicketError -> onActivateError()
            is TicketsListUiEffect.ContactsClick -> onContactsClick(uiEffect.contactType)
            TicketsListUiEffect.InitialLoadingError -> onInitialLoadingError()
            TicketsListUiEffect.UpdateLoadingError -> onUpdateLoadingError()
            is TicketsListUiEffect.CustomBannerClick -> openCustomBannerLink(uiEffect.linkItem)
            is TicketsListUiEffect.OpenExternalLink -> openBduiExternalLink(uiEffect.url)
        }
    }

    /**
     * Handles the ticket activation error.
     */
    private fun onActivateError() {
        // Anchored to the swipe-refresh view.
        UiHelper.showSnackBar(
            view = viewBinding.srlTicketsListUpdate,
            message = getString(R.string.activate_ticket_error)
        )
    }

    /**
     * Opens the contact link from the support section.
     *
     * @param linkType type of contact class selected by user
     */
    private fun onContactsClick(
        linkType: ContactType,
    ) {
        when (linkType) {
            ContactType.VIBER -> requireContext().openUrl(contactData.viberLink)
            // Only the e-mail contact is built here, by prefixing the stored address with
            // "mailto:". It is opened through unsafeOpenUrl, unlike the other contacts.
            ContactType.EMAIL -> requireContext().unsafeOpenUrl("$EMAIL_PREFIX${contactData.email}")
            ContactType.TELEGRAM -> requireContext().openUrl(contactData.telegramLink)
            ContactType.VK -> requireContext().openUrl(contactData.vkLink)
        }
    }

    /**
     * Handles the display of list of tickets.
     *
     * @param list items to display
     */
    private fun onEmptyTicketsList(list: List<TicketListItem>) {
        // The empty state stops the refresh and progress indicators but leaves the empty-list
        // placeholder views unchanged.
        viewBinding.srlTicketsListUpdate.isRefreshing = false
        viewBinding.pbLoadingTicketsList.isVisible = false
        loadingSnackbar?.dismiss()
        ticketsListAdapter.submitList(list)
    }

    /**
     * Handles the state that no data was loaded before.
     */
    private fun onInitialLoading() {
        viewBinding.tvEmptyTicketsList.isVisible = false
        viewBinding.ivEmptyTickets.isVisible = false
        viewBinding.pbLoadingTicketsList.isVisible = true
    }

    /**
     * Handles the error downloading the ticket list.
     */
    private fun onInitialLoadingError() {
        // A failed first load has no list to fall back on, so the empty-list placeholder is shown
        // together with the snackbar.
        viewBinding.pbLoadingTicketsList.isVisible = false
        viewBinding.tvEmptyTicketsList.isVisible = true
        viewBinding.ivEmptyTickets.isVisible = true
        UiHelper.showSnackBar(
            view = viewBinding.srlTicketsListUpdate,
            message = getString(R.string.initial_loading_error)
        )
    }

    /**
     * Handles the display of the ticket list to the user.
     *
     * @param ticketList items to display
     */
    private fun onLoadedInitialTicketsList(
        ticketList: List<TicketListItem>,
    ) {
        viewBinding.pbLoadingTicketsList.isVisible = false
        viewBinding.tvEmptyTicketsList.isVisible = false
        viewBinding.ivEmptyTickets.isVisible = false
        ticketsListAdapter.submitList(ticketList)

        // The list is shown first and only then handed to the view model, so the user sees the
        // loaded tickets while the follow-up update runs.
        viewModel.updateTickets(ticketList)
    }

    /**
     * Handles the state of the ticket list being updated.
     */
    private fun onUpdateLoading() {
        viewBinding.srlTicketsListUpdate.isRefreshing = true
        // The error snackbar is dismissed before the loading one is shown, so the two never stack.
        errorSnackbar?.dismiss()
        showLoadingSnackBar()
    }

    /**
     * Handles an error when refreshing the user's ticket list.
     */
    private fun onUpdateLoadingError() {
        // The loading snackbar is dismissed first, so it does not stay over the reload snackbar.
        loadingSnackbar?.dismiss()
        viewBinding.pbLoadingTicketsList.isVisible = false
        viewBinding.srlTicketsListUpdate.isRefreshing = false
        showLoadingErrorSnackBar()
    }

    /**
     * Handles the case when the ticket list has already been loaded and it has been successfully updated.
     *
     * @param ticketList items to display
     */
    private fun onUpdatedTicketsList(
        ticketList: List<TicketListItem>,
    ) {
        viewBinding.pbLoadingTicketsList.isVisible = false
        viewBinding.tvEmptyTicketsList.isVisible = false
        viewBinding.ivEmptyTickets.isVisible = false
        viewBinding.srlTicketsListUpdate.isRefreshing = false
        loadingSnackbar?.dismiss()
        // The scroll to the top runs in the commit callback, so it happens after the diff is
        // applied and uses the new positions.
        ticketsListAdapter.submitList(ticketList) {
            viewBinding.rvTicketsList.smoothScrollToPosition(0)
        }
    }

    private fun handleViewState(viewState: TicketsListViewState) {
        when (viewState) {
            // Initial empty state before loading.
            TicketsListViewState.InitialLoading -> onInitialLoading()
            // Refresh loading state.
            TicketsListViewState.UpdateLoading -> onUpdateLoading()
            // Init first tickets loading list.
            is TicketsListViewState.LoadedInitialTicketsList ->
                onLoadedInitialTicketsList(viewState.ticketsList)

            is TicketsListViewState.NfcEnableError -> showNfcEnableError(viewState)
            // Updated tickets list state.
            is TicketsListViewState.UpdatedTicketsList -> onUpdatedTicketsList(viewState.ticketsList)

            is TicketsListViewState.EmptyTicketsList -> onEmptyTicketsList(viewState.list)
        }
    }

    /**
     * Opens an external link received from the BDUI response.
     *
     * @param url link to open
     */
    private fun openBduiExternalLink(url: String) {
        requireContext().openUrl(url)
    }

    /**
     * Opens link from the banner received from the BDUI response.
     *
     * @param linkItem data for opening a link from the response
     */
    private fun openCustomBannerLink(
        linkItem: BannerLinkItem?,
    ) {
        // A null link item is ignored and nothing is opened.
        linkItem?.let {
            requireContext().openUrl(it.link)
        }
    }

    /**
     * Sets system bar insets as top and bottom padding of the root view.
     */
    private fun setupEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom insets are applied, and left and right padding are always
            // reset to 0. The insets are returned unconsumed, so child views still receive them.
            v.setPadding(0, insets.top, 0, insets.bottom)
            windowInsets
        }
    }

    /**
     * Sets up the tickets list, swipe-to-refresh and edge-to-edge insets.
     */
    private fun setupUi() {
        // The screen size is passed to the adapter as screenSize.
        val imageSize = UiHelper.getScreenSize(requireActivity())

        ticketsListAdapter = TicketsListAdapter(
            screenSize = imageSize,
            activatedTicketCardClickListener = viewModel::showActivatedTicket,
            activateClickListener = viewModel::activateTicket,
            activateByNfcClickListener = viewModel::activateTicketByNfc,
            useTicketClickListener = viewModel::useTicket,
            contactClickListener = viewModel::openContact,
            closeBannerListener = viewModel::customBannerClose,
            clickBannerListener = viewModel::customBannerClick,
            bduiProvider = bduiProvider,
        )

        viewBinding.rvTicketsList.adapter = ticketsListAdapter
        // Views of type 6 are not kept in the recycled view pool.
        viewBinding.rvTicketsList.recycledViewPool.setMaxRecycledViews(6, 0)
        viewBinding.srlTicketsListUpdate.setOnRefreshListener {
            // A swipe passes true and the list currently shown, marking the load as a refresh.
            viewModel.loadTickets(true, ticketsListAdapter.currentList)
        }
        setupEdgeToEdge()
    }

    /**
     * Shows a snackbar with the update error and a reload action.
     */
    private fun showLoadingErrorSnackBar() {
        val snackbar = SnackBarHelper.makeSnackBarWithReloading(
            container = viewBinding.clTicketsListContainer,
            text = getString(R.string.update_loading_error),
            reloadingImageDrawable = R.drawable.tksn_ic_update_arrow,
        ) {
            // The reload action starts the same refresh as a swipe.
            viewModel.loadTickets(true, ticketsListAdapter.currentList)
        }
        snackbar.show()
        errorSnackbar = snackbar
    }

    /**
     * Displays snackbar representing loading status to the user.
     */
    private fun showLoadingSnackBar() {
        val snackbar = SnackBarHelper.makeSnackBarWithLoading(
            container = viewBinding.clTicketsListContainer,
            text = getString(R.string.message_update_tickets_list),
            colorRes = UiHelper.getColorAttrRes(requireContext(), R.attr.actionTicketsSolutionTextColor)
        )
        snackbar.show()
        loadingSnackbar = snackbar
    }

    private fun showNfcEnableError(error: TicketsListViewState.NfcEnableError) {
        val title = getString(error.titleRes)
        val message = getString(error.messageRes)
        val positiveText = getString(error.positiveButtonTextRes)

        // The click lambdas read alertDialog when clicked, so they dismiss the dialog assigned
        // here, not an earlier one.
        alertDialog = dialogBinding.createAlertDialog(
            title = title,
            message = message,
            positive = positiveText,
            positiveAction = {
                alertDialog?.dismiss()
                viewModel.toNfcSettings(error.ticket)
            },
            negativeAction = {
                alertDialog?.dismiss()
            },
        ).also { it.show() }
    }
}
