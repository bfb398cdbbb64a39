/*
 * Shows an activated train ticket in a dialog: route, ticket type, train, barcode, purchase data,
 * carrier and the reactivation and NFC buttons. onViewCreated binds the views, observes two
 * LiveData streams from ActivatedTicketViewModel, then calls buildInitial, so the resulting states
 * reach handleViewState and handleTimerState. An Initial state fills the screen and wires the
 * buttons, and NfcEnableError opens an alert dialog. The timer states move the reactivation block
 * from hidden, to a countdown, to shown again. Bindings and the alert dialog live in nullable
 * fields that onDestroyView dismisses and clears, and the back key is routed to the view model.
 */
package ru.torbetra.etrain_tickets_solution.presentation.activated_ticket

import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.etrain_foundation.ext.clickWithDebounce
import ru.torbetra.etrain_tickets_solution.helpers.createAlertDialog
import ru.torbetra.etrain_tickets_solution.helpers.setupBarCode
import ru.torbetra.etrain_tickets_solution.helpers.isNfcEnable
import ru.torbetra.etrain_tickets_solution.helpers.isNfcPresent
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseDialogFragment
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentActivatedTicketBinding
import ru.torbetra.etrains_tickets_solution.databinding.TtsnErrorDialogBinding

/**
 * The factory is captured by the viewModels delegate and used only when viewModel is first read;
 * the layout resource and theme flag go to BaseDialogFragment.
 */
class ActivatedTicketFragment(
    activatedTicketVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
) : BaseDialogFragment(R.layout.fragment_activated_ticket, isDarkTheme) {

    private var _dialogBinding: TtsnErrorDialogBinding? = null
    /**
     * requireNotNull throws if read before onViewCreated sets the binding or after onDestroyView
     * clears it.
     */
    private val dialogBinding get() = requireNotNull(_dialogBinding)

    private var _viewBinding: FragmentActivatedTicketBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)
    private var alertDialog: AlertDialog? = null

    private val viewModel: ActivatedTicketViewModel by viewModels { activatedTicketVmFactory }
    /**
     * Read once, on first use, from the arguments built by createArgs; the !! throws if ARG_TICKET
     * is absent.
     */
    private val ticket: Ticket by lazy {
        requireArguments().getParcelable<Ticket>(ARG_TICKET)!!
    }

    /**
     * Prepare hands the start value back to the view model, Tick redraws the countdown text and
     * Finish reveals the reactivation block.
     */
    private fun handleTimerState(timerState: ReactivationTimerViewState) {
        return when (timerState) {
            is ReactivationTimerViewState.Prepare -> showTimer(timerState.secondsTillEnd)
            is ReactivationTimerViewState.Tick -> onTimerTick(timerState.secondsTillEnd)
            ReactivationTimerViewState.Finish -> onTimerFinish()
        }
    }

    private fun handleViewState(viewState: ActivatedTicketViewState) {
        return when (viewState) {
            is ActivatedTicketViewState.Initial -> setupUi(viewState)
            is ActivatedTicketViewState.NfcEnableError -> showNfcEnableError(viewState)
        }
    }

    private fun onTimerFinish() = viewBinding.run {
        tvReactivationLockTimer.visibility = View.GONE
        cvReactivateContainer.visibility = View.VISIBLE
    }

    /**
     * secondsTillEnd arrives as a String and is inserted into the formatted message unchanged.
     */
    private fun onTimerTick(secondsTillEnd: String) = viewBinding.run {
        tvReactivationLockTimer.visibility = View.VISIBLE
        tvReactivationLockTimer.text = getString(
            R.string.ttsn_reactivation_lock_timer_message,
            secondsTillEnd
        )
    }

    private fun setupEdgeToEdge() {
        // Only the top system-bar inset becomes padding, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, windowInsets ->
            view.setPadding(0, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
            windowInsets
        }
    }

    private fun setupListeners(ticket: Ticket) = viewBinding.run {
        btnReactivateTicket.clickWithDebounce { viewModel.reactivateByQr(ticket) }
        // NFC state is checked at click time, so the view model gets the current setting rather
        // than the value from setup.
        btnReactivateTicketByNfc.clickWithDebounce { viewModel.reactivateByNfc(ticket, requireContext().isNfcEnable()) }
        btnUseTicket.clickWithDebounce { viewModel.useTicket(ticket, requireContext().isNfcEnable()) }
        ivBarCode.setOnClickListener {
            with(mlActivatedTicket) {
                // Any state other than start, including a transition in progress, sends the layout
                // back to start.
                if (currentState == R.id.start) transitionToEnd() else transitionToStart()
            }
            viewModel.sendBarcodeRotationEvent(ticket)
        }
    }

    private fun setupNfcButtons(config: NfcButtonsVisibilityConfig) = viewBinding.run {
        btnUseTicket.visibility = if (config.useTicketBtnVisibility) View.VISIBLE else View.GONE
        btnReactivateTicketByNfc.visibility =
            if (config.reactivateByNfcBtnVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Null purchase date or time falls back to the placeholders "--" and "--:--"; the ticket
     * number is used as given.
     */
    private fun setupTicketDataDescription(args: TicketDataDescriptionArgs) =
        viewBinding.tvTicketDataDescription.run {
            visibility = View.VISIBLE
            text = getString(
                R.string.ticket_data_description,
                args.buyDate ?: DEFAULT_DATE,
                args.buyTime ?: DEFAULT_TIME,
                args.ticketNumber
            )
        }

    /**
     * Route, train and carrier come from the ticket argument, while the type text, barcode data,
     * purchase data and NFC button config come from the view state.
     */
    private fun setupUi(initialArgs: ActivatedTicketViewState.Initial) {
        viewModel.setToolbarTitle(getString(R.string.activated_ticket_title))
        viewBinding.run {
            tvRouteName.text = getString(
                R.string.route_name_mask,
                ticket.stationFrom,
                ticket.stationTo
            )
            tvTicketTypeDescription.text = getString(
                R.string.ticket_type_description,
                initialArgs.ticketTypeDescriptionArg
            )
            UiHelper.setupTrainTypeIcon(ticket.trainType, ivTicketTrainType)
            UiHelper.setupTrainDescription(
                ticket.trainType,
                ticket.providerCode,
                tvTicketTrainDescription
            )
            // Tickets flagged withoutActivation never show the reactivation block.
            cvReactivateContainer.visibility =
                if (ticket.withoutActivation) View.GONE else View.VISIBLE
            // The ticket fields only decide whether a barcode is drawn; the data drawn comes from
            // the view state.
            if (ticket.barCode != null || ticket.pdf417 != null) {
                ivBarCode.setupBarCode(initialArgs.barCode)
            }
            setupTicketDataDescription(initialArgs.ticketDataDescriptionArgs)
            // With an empty provider name the carrier view is left untouched.
            if (ticket.providerName.isNotEmpty()) {
                tvCarrierInfo.visibility = View.VISIBLE
                tvCarrierInfo.text = getString(R.string.carrier_info, ticket.providerName)
            }
            setupNfcButtons(initialArgs.nfcButtonsVisibilityConfig)
            // Listeners are set again on every Initial state and replace the earlier ones.
            setupListeners(ticket)
            turnFullBrightness()
        }
    }

    private fun showNfcEnableError(error: ActivatedTicketViewState.NfcEnableError) {
        val title = getString(error.titleRes)
        val message = getString(error.messageRes)
        // The dialog reuses dialogBinding, which is inflated once per view; both actions dismiss
        // it, and the positive one also calls toNfcSettings with the ticket.
        alertDialog = dialogBinding.createAlertDialog(
            title = title,
            message = message,
            positive = getString(error.positiveButtonTextRes),
            positiveAction = {
                alertDialog?.dismiss()
                viewModel.toNfcSettings(ticket)
            },
            negativeAction = { alertDialog?.dismiss() }
        )
        alertDialog?.show()
    }

    private fun showTimer(secondsTillEnd: Long) = viewBinding.run {
        // The block stays hidden until a Finish state arrives.
        cvReactivateContainer.visibility = View.GONE
        viewModel.startTimer(secondsTillEnd)
    }

    private fun turnFullBrightness() {
        requireDialog().window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // screenBrightness 1F is the maximum, and assigning attributes back to the window
            // applies it.
            window.attributes = requireDialog().window?.attributes?.apply {
                screenBrightness = 1F
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing before nulling stops an open dialog from outliving the view it was built
        // from.
        alertDialog?.dismiss()
        alertDialog = null
        _viewBinding = null
        _dialogBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Back key events are consumed and passed to onExit, so the dialog does not close on its
        // own; other keys fall through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.onExit()
                true // возвращаем true, чтобы обозначить, что событие было обработано
            } else {
                false // возвращаем false для всех остальных событий
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _viewBinding = FragmentActivatedTicketBinding.bind(view)
        // Inflated with no parent because it only supplies content to the alert dialog.
        _dialogBinding = TtsnErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
        setupEdgeToEdge()
        // Observers are bound to viewLifecycleOwner, so no state is delivered after onDestroyView
        // has nulled the bindings.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.timerState.observe(viewLifecycleOwner, ::handleTimerState)
        // Called after both observers are registered, so the states it posts are handled by this
        // view.
        viewModel.buildInitial(
            ticket = ticket,
            screenSize = UiHelper.getScreenSize(requireActivity()),
            isNfcPresent = requireContext().isNfcPresent(),
            timerDuration = TIMER_DURATION,
        )
    }

    companion object {
        private const val ARG_TICKET = "arg_ticket"
        private const val DEFAULT_DATE = "--"
        private const val DEFAULT_TIME = "--:--"
        private const val TIMER_DURATION = 20L

        /**
         * Pairs with the lazy ticket read, which uses the same key.
         */
        fun createArgs(ticket: Ticket): Bundle = Bundle().apply { putParcelable(ARG_TICKET, ticket) }
    }
}
