/*
 * Runs the NFC ticket flow screen as a dialog fragment. It reads the ticket and flow from its
 * arguments and starts the view model's flow with the device's Android ID. It then observes the
 * view state, vibrating on success and showing an error dialog on failure; the dialog's button
 * restarts the flow. NFC service priorities are set up in onResume and cleared in onPause, so they
 * hold only while the fragment is resumed. The view and dialog bindings exist only between
 * onViewCreated and onDestroyView.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow

import android.app.AlertDialog
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import ru.torbetra.etrain_tickets_solution.helpers.createAlertDialog
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseDialogFragment
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlow
import ru.torbetra.etrain_tickets_solution.presentation.model.NfcFlowScreenData
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.nfc.cppk.NfcValidationService
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentNfcFlowBinding
import ru.torbetra.etrains_tickets_solution.databinding.TtsnErrorDialogBinding

/**
 * The layout and the dark-theme flag are fixed when the instance is constructed, from the injected
 * theme provider.
 */
internal class NfcFlowFragment(
    private val screenDependencies: NfcFlowScreenDependencies
) : BaseDialogFragment(
    R.layout.fragment_nfc_flow,
    screenDependencies.themeProvider.isDarkTheme()
) {

    /**
     * The view model is built through the injected factory and scoped to this fragment.
     */
    private val viewModel: NfcFlowViewModel by viewModels {
        screenDependencies.nfcFlowVmFactory
    }

    private var _viewBinding: FragmentNfcFlowBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read outside the window between
     * onViewCreated and onDestroyView.
     */
    private val viewBinding: FragmentNfcFlowBinding get() = requireNotNull(_viewBinding)
    private var _dialogBinding: TtsnErrorDialogBinding? = null
    private val dialogBinding: TtsnErrorDialogBinding get() = requireNotNull(_dialogBinding)
    /**
     * Holds the latest error dialog, so showErrorDialog can skip while one is visible and the
     * button actions can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Read once on first access; the !! throws unless the fragment was created with the bundle
     * from createArgs.
     */
    private val screenData by lazy {
        requireArguments().getParcelable<NfcFlowScreenData>(ARG_NFC_FLOW_SCREEN_DATA)!!
    }

    /**
     * Re-read from secure settings on every access, so it needs an attached context.
     */
    private val deviceId: String
        get() = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

    /**
     * Non-null only after a connection to NfcValidationService; unbindNfcService acts only when
     * this is set.
     */
    private var serviceBinder: IBinder? = null
    private var serviceConnection: ServiceConnection? = null

    /**
     * Both error kinds resolve an optional title and a required message resource; a null title id
     * gives a dialog without a title.
     */
    private fun handleNfcFlowError(
        error: NfcFlowViewState.Error
    ) {
        when (error) {
            is NfcFlowViewState.Error.ActivationError -> {
                val title = error.titleStringResId?.let { getString(it) }
                val message = getString(error.messageStringResId)
                showErrorDialog(title, message)
            }

            is NfcFlowViewState.Error.UsingError -> {
                val title = error.titleStringResId?.let { getString(it) }
                val message = getString(error.messageStringResId)
                showErrorDialog(title, message)
            }
        }
    }

    /**
     * Clearing here pairs with the setup in onResume, so priorities never outlive the resumed
     * state.
     */
    override fun onPause() {
        screenDependencies
            .nfcServicePrioritiesManager
            .clearStateAndPriorities(requireActivity())
        super.onPause()
    }

    override fun onResume() {
        screenDependencies
            .nfcServicePrioritiesManager
            .setupStateAndPriorities(requireActivity())
        super.onResume()
    }

    private fun handleViewState(
        viewState: NfcFlowViewState
    ) {
        when (viewState) {
            is NfcFlowViewState.Error -> handleNfcFlowError(viewState)
            NfcFlowViewState.Success -> UiHelper.vibrateDevice(requireContext())
        }
    }

    private fun setupNfcServiceConnection() {
        serviceConnection =
            object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    // Matching on the class name keeps connections to other components from
                    // changing serviceBinder.
                    if (name?.className == NfcValidationService::class.java.name) {
                        serviceBinder = service
                    }
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    if (name?.className == NfcValidationService::class.java.name) {
                        serviceBinder = null
                    }
                }
            }
    }

    private fun showErrorDialog(
        title: String?,
        message: String
    ) {
        // Only one error dialog is shown at a time
        alertDialog?.let {
            // A still-visible dialog blocks a new one; a dismissed one is simply replaced.
            if (it.isShowing) return
        }
        // Every dialog reuses the single dialogBinding inflated in onViewCreated; the positive
        // action retries the flow with needToRestart = true.
        alertDialog =
            dialogBinding
                .createAlertDialog(
                    title = title,
                    message = message,
                    positive = getString(R.string.alert_dialog_default_error_positive_message),
                    negative = null,
                    positiveAction = {
                        viewModel.startFlow(
                            deviceId = deviceId,
                            screenData = screenData,
                            needToRestart = true
                        )
                        alertDialog?.dismiss()
                    },
                    negativeAction = {
                        viewModel.onClose(screenData)
                        alertDialog?.dismiss()
                    },
                ).also { alertDialog ->
                    alertDialog.show()
                }
    }

    private fun unbindNfcService() {
        // Unbinds only when both a binder and a connection exist, then clears the binder so a
        // second call does nothing.
        serviceBinder?.let {
            serviceConnection?.let { connection ->
                requireActivity().unbindService(connection)
                serviceBinder = null
            }
        }
    }

    override fun onDestroyView() {
        unbindNfcService()
        _dialogBinding = null
        _viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNfcServiceConnection()
        _viewBinding = FragmentNfcFlowBinding.bind(view)
        // Inflated without a parent, once per view, for use by the error dialogs.
        _dialogBinding = TtsnErrorDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // Tying the observer to viewLifecycleOwner stops state updates after onDestroyView has
        // nulled the bindings.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.setToolbarTitle(getString(R.string.scan_terminal_title))
        // The first start leaves needToRestart unset, unlike the retry from the error dialog.
        viewModel.startFlow(
            deviceId = deviceId,
            screenData = screenData
        )
    }

    companion object {
        private const val ARG_NFC_FLOW_SCREEN_DATA = "arg_nfc_flow_screen_data"

        /**
         * Wraps the ticket and flow in NfcFlowScreenData under the key that screenData reads back.
         */
        fun createArgs(ticket: Ticket, nfcFlow: NfcFlow): Bundle {
            return Bundle().apply {
                putParcelable(
                    ARG_NFC_FLOW_SCREEN_DATA,
                    NfcFlowScreenData(
                        ticket = ticket,
                        nfcFlow = nfcFlow,
                    )
                )
            }
        }
    }
}
