/*
 * Shows the screen after a ticket is bought and lets the user activate it, with or without NFC.
 * The ticket and optional payment analytics come from the arguments that createArgs builds. On
 * view creation the buttons are first laid out from the ticket and the device's NFC support, and
 * then the view model is asked to refresh the ticket. The view model answers through screenState,
 * whose states store the refreshed ticket, redraw the activation buttons, render server-driven
 * areas or open an error dialog, and through uiEffectFlow, which opens links. Button clicks hand
 * the current ticket and NFC status back to the view model.
 */
package ru.torbetra.etrain_tickets_solution.presentation.success

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.core.ext.collectWhenStarted
import ru.torbetra.etrain_foundation.ext.clickWithDebounce
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrain_tickets_solution.di.ETRAIN_SUCCESS_BDUI_SCREEN
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.helpers.createAlertDialog
import ru.torbetra.etrain_tickets_solution.helpers.isNfcEnable
import ru.torbetra.etrain_tickets_solution.helpers.isNfcPresent
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseFragment
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlowStatus
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.model.OrderPaymentAnalyticsData
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentSuccessBinding
import ru.torbetra.etrains_tickets_solution.databinding.TtsnErrorDialogBinding

/**
 * The constructor takes arguments, so the fragment must be created by a fragment factory that
 * supplies them; Android's default no-argument instantiation would fail.
 */
class SuccessFragment(
    successVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
    private val bduiProvider: EtrainTicketsBduiProvider
) : BaseFragment(R.layout.fragment_success, isDarkTheme) {

    private val viewModel: SuccessFragmentViewModel by viewModels { successVmFactory }

    private val ticket: Ticket by lazy {
        // The !! makes ARG_TICKET mandatory: a bundle without it throws on first access.
        requireArguments().getParcelable<Ticket>(ARG_TICKET)!!
    }

    private val paymentAnalyticsData: OrderPaymentAnalyticsData? by lazy {
        requireArguments().getParcelable<OrderPaymentAnalyticsData>(ARG_ORDER_PAYMENT_DATA)
    }

    /**
     * Set by each TicketUpdated state and kept on the fragment instance, so it outlives a
     * destroyed view and stops onViewCreated from requesting another refresh.
     */
    private var updatedTicket: Ticket? = null

    /**
     * Clicks use this, so they act on the refreshed ticket once one has arrived and on the
     * argument ticket before that.
     */
    private val currentTicket: Ticket
        get() = updatedTicket ?: ticket

    private var _dialogBinding: TtsnErrorDialogBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    private var _viewBinding: FragmentSuccessBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    /**
     * Kept so that the dialog's own buttons and onDestroyView can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FragmentSuccessBinding.bind(view)
        // Inflated once per view and reused by every error dialog.
        _dialogBinding = TtsnErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Both observers are bound to the view lifecycle, so no state reaches a destroyed binding.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.uiEffectFlow.collectWhenStarted(this, ::handleUiEffects)
        viewModel.setToolbarTitle(getString(R.string.success_title))

        // Buttons are laid out from the arguments before the refresh request, so the screen is
        // usable before the view model answers.
        setupView()

        // Only the first view of this instance triggers a refresh; a view recreated after
        // TicketUpdated keeps the stored ticket.
        if (updatedTicket == null) {
            viewModel.updateTicket(
                ticket = ticket,
                nfcFlowStatus = getNfcFlowStatus(isNfcFlow = false),
                paymentAnalyticsData = paymentAnalyticsData
            )
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the bindings are cleared, so it does not outlive the
        // view's window.
        alertDialog?.dismiss()
        alertDialog = null
        _viewBinding = null
        _dialogBinding = null
        super.onDestroyView()
    }

    private fun handleViewState(viewState: SuccessFragmentViewState) {
        when (viewState) {
            is SuccessFragmentViewState.ShowNfcError -> showNfcEnableError(viewState)
            is SuccessFragmentViewState.ShowUpdateError -> showUpdateError(viewState)
            is SuccessFragmentViewState.TicketUpdated -> onSuccessUpdate(
                viewState.ticket,
                viewState.activatedButtonsVisibilityConfig,
                viewState.areas
            )
            is SuccessFragmentViewState.UpdateTicketProgress -> onUpdateTicketProgress(
                viewState.isInProgress
            )
        }
    }

    private fun handleUiEffects(uiEffect: SuccessFragmentUiEffect) {
        when (uiEffect) {
            is SuccessFragmentUiEffect.OpenExternalLink -> requireContext().openUrl(uiEffect.url)
        }
    }

    private fun setupView() {


        setupActivateButtons()
        setupListeners()
        setupActivationInstruction()

    }

    private fun setupActivationInstruction() {
        // The activation instruction is hidden for tickets that need no activation.
        viewBinding.wtSuccess.isVisible = !ticket.withoutActivation
    }

    private fun showBdui(bduiProvider: EtrainTicketsBduiProvider, areas: List<BduiArea>) {
        // Each area goes to the container for its position and other positions are skipped; a
        // second area with the same position replaces the first one's content.
        areas.forEach { area ->
            when (area.position.type) {
                AreaPositionType.Middle -> viewBinding.cvSuccessBduiMiddle
                AreaPositionType.Top -> viewBinding.cvSuccessBduiTop

                else -> null
            }?.apply {
                isVisible = true
                setContent {
                    // If the view tree has no ViewModelStoreOwner, the container is made visible
                    // but renders nothing.
                    findViewTreeViewModelStoreOwner()?.let { viewModelStore ->
                        CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStore) {
                            bduiProvider.Composable(
                                modifier = Modifier,
                                screenName = ETRAIN_SUCCESS_BDUI_SCREEN,
                                areaName = area.name
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        with(viewBinding) {
            // Both non-NFC buttons send isNfcFlow=false; only pbToNfcFlow asks for the NFC flow.
            btnToActivateTicket.clickWithDebounce { viewModel.activateTicket(currentTicket, getNfcFlowStatus(isNfcFlow = false), paymentAnalyticsData) }
            pbToNfcFlow.clickWithDebounce { viewModel.activateTicket(currentTicket, getNfcFlowStatus(isNfcFlow = true), paymentAnalyticsData) }
            pbToActivateTicket.clickWithDebounce { viewModel.activateTicket(currentTicket, getNfcFlowStatus(isNfcFlow = false), paymentAnalyticsData) }
            btnToTicketsListPrimary.clickWithDebounce {
                viewModel.onTicketsListClick()
            }
            btnToTicketsListSecondary.clickWithDebounce {
                viewModel.onTicketsListClick()
            }
        }

        // System back is routed to the view model's exit handling.
        UiHelper.setupBackPressedCallback(this, viewModel::onExit)
    }

    private fun setupActivateButtons() {
        viewBinding.run {
            // Trace: with NFC needed and activation required, pbToNfcFlow and btnToActivateTicket
            // show and pbToActivateTicket hides; without NFC it is the reverse; withoutActivation
            // hides all three and shows only the primary list button.
            val isNfcFlowNeeded = isNfcFlowNeeded()
            // отрисовка кнопок "перейти в NFC-flow" и "активировать без NFC" осуществляется только если это N-flow поезд
            pbToNfcFlow.isGone = !isNfcFlowNeeded || ticket.withoutActivation
            pbToActivateTicket.isGone = isNfcFlowNeeded() || ticket.withoutActivation
            btnToActivateTicket.isGone = !isNfcFlowNeeded() || ticket.withoutActivation
            btnToTicketsListPrimary.isVisible = ticket.withoutActivation
            btnToTicketsListSecondary.isGone = ticket.withoutActivation
        }
    }

    /**
     * Requires both NFC hardware on the device and a departure station that supports NFC.
     */
    private fun isNfcFlowNeeded() =
        requireContext().isNfcPresent() && ticket.stationFromHasNfc

    private fun setupActivateButtonsVisibility(activatedButtonsVisibilityConfig: ActivatedButtonsVisibilityConfig) {
        // The config's flag decides between showing the buttons it specifies and locking
        // activation entirely.
        val isTicketCanBeActivate = activatedButtonsVisibilityConfig.isTicketCanBeActivate

        if (isTicketCanBeActivate) {
            viewBinding.run {
                pbToActivateTicket.isVisible = activatedButtonsVisibilityConfig.pbActivateTicketVisibility
                pbToNfcFlow.isVisible = activatedButtonsVisibilityConfig.nfcFlowBtnVisibility
                btnToActivateTicket.isVisible = activatedButtonsVisibilityConfig.btnActivateTicketVisibility
                tvActivateLockMessage.isGone = true
                tvOr.isVisible = true
            }
        } else {
            viewBinding.run {
                // The lock message appears only for tickets that require activation, judged from
                // the argument ticket.
                tvActivateLockMessage.isGone = ticket.withoutActivation
                pbToActivateTicket.isGone = true
                pbToNfcFlow.isGone = true
                btnToActivateTicket.isGone = true
                tvOr.isGone = true
            }
        }
    }

    /**
     * Example: tapping pbToNfcFlow on an NFC phone at an NFC station with NFC switched off yields
     * Available(isNfcFlow=true, isNfcEnable=false); without hardware or station support, any
     * button yields Unavailable.
     */
    private fun getNfcFlowStatus(isNfcFlow: Boolean): NfcFlowStatus = if (isNfcFlowNeeded()) {
        val isNfcActivated = requireContext().isNfcEnable()

        NfcFlowStatus.Available(
            isNfcFlow = isNfcFlow,
            isNfcEnable = isNfcActivated
        )
    } else {
        NfcFlowStatus.Unavailable
    }

    private fun onUpdateTicketProgress(isInProgress: Boolean) {
        with(viewBinding) {
            // Both progress buttons show a spinner, while btnToActivateTicket only stops accepting
            // clicks.
            pbToNfcFlow.inProgress = isInProgress
            pbToActivateTicket.inProgress = isInProgress
            btnToActivateTicket.isClickable = !isInProgress
        }
    }

    // при успешном обновлении тикета сохраняем объект
    // также при успешном обновлении отображаем кнопки в конкретном варианте
    private fun onSuccessUpdate(
        ticket: Ticket,
        activatedButtonsVisibilityConfig: ActivatedButtonsVisibilityConfig,
        areas: List<BduiArea>?
    ) {
        // Stores the ticket first, so clicks made after this state use the refreshed copy.
        updatedTicket = ticket
        onUpdateTicketProgress(isInProgress = false)
        setupActivateButtonsVisibility(activatedButtonsVisibilityConfig)
        // A null list leaves the BDUI containers as they are.
        if (areas != null) { showBdui(bduiProvider, areas) }
    }

    private fun showNfcEnableError(error: SuccessFragmentViewState.ShowNfcError) {
        // Unlike showUpdateError, this does not reset the progress indicators.
        setupActivateButtonsVisibility(error.activatedButtonsVisibilityConfig)

        // The positive button closes the dialog and sends the current ticket to NFC settings; the
        // negative button only closes it.
        alertDialog = dialogBinding.createAlertDialog(
            title = getString(error.titleRes),
            message = getString(error.messageRes),
            positive = getString(error.positiveButtonTextRes),
            positiveAction = {
                alertDialog?.dismiss()
                viewModel.toNfcSettings(currentTicket)
            },
            negativeAction = { alertDialog?.dismiss() }
        )
        alertDialog?.show()
    }

    private fun showUpdateError(error: SuccessFragmentViewState.ShowUpdateError) {
        // Progress is cleared before the buttons are redrawn, so they are clickable again behind
        // the dialog.
        onUpdateTicketProgress(isInProgress = false)
        setupActivateButtonsVisibility(error.activatedButtonsVisibilityConfig)

        // This dialog has only a dismiss action and no retry.
        alertDialog = dialogBinding.createAlertDialog(
            title = getString(error.titleRes),
            message = getString(error.messageRes),
            negativeAction = { alertDialog?.dismiss() }
        )
        alertDialog?.show()
    }

    companion object {
        private const val ARG_TICKET = "arg_ticket"
        private const val ARG_ORDER_PAYMENT_DATA = "arg_order_payment_analytic_data"

        /**
         * The ticket is required by the lazy getter; the analytics data may be null, and the
         * fragment then reads it back as null.
         */
        fun createArgs(
            ticket: Ticket,
            paymentAnalyticsData: OrderPaymentAnalyticsData?,
        ) = Bundle().apply {
            putParcelable(ARG_TICKET, ticket)
            putParcelable(ARG_ORDER_PAYMENT_DATA, paymentAnalyticsData)
        }
    }
}
