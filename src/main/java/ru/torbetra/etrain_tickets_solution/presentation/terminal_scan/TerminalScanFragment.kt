/*
 * Runs a back-camera scan inside a dialog fragment and hands each camera frame to the view model,
 * then reacts to the events the view model emits. On view creation it starts collecting those
 * events and either starts the camera or asks for camera permission, and every resume checks the
 * permission again. startCamera resets validation and binds a new controller, and stopCamera
 * unbinds it. A successful validation stops the camera, vibrates and sets the activity result.
 * Errors show a modal dialog whose buttons either restart scanning or close through the view
 * model. The camera controller and the dialog are shared state that is only usable while the view
 * binding exists.
 */
package ru.torbetra.etrain_tickets_solution.presentation.terminal_scan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.view.LifecycleCameraController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.torbetra.etrain_tickets_solution.helpers.PermissionHelper
import ru.torbetra.etrain_tickets_solution.helpers.UiHelper
import ru.torbetra.etrain_tickets_solution.presentation.base.BaseDialogFragment
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrains_tickets_solution.R
import ru.torbetra.etrains_tickets_solution.databinding.FragmentTerminalScanBinding
import ru.torbetra.etrains_tickets_solution.databinding.TtsnErrorDialogBinding
import timber.log.Timber
import java.util.concurrent.Executor

public class TerminalScanFragment(
    terminalScanVmFactory: ViewModelProvider.Factory,
    isDarkTheme: Boolean,
    private val imageAnalysisExecutor: Executor,
) : BaseDialogFragment(R.layout.fragment_terminal_scan, isDarkTheme) {

    /**
     * Built from the factory passed to the constructor, so the view model's dependencies come from
     * whoever creates the fragment.
     */
    private val viewModel: TerminalScanViewModel by viewModels { terminalScanVmFactory }

    /**
     * Non-null only while a camera is bound; handleCameraPermissionState treats null as "not
     * running" and starts the camera.
     */
    private var cameraController: LifecycleCameraController? = null
    private var _binding: FragmentTerminalScanBinding? = null
    /**
     * Throws between onDestroyView, which clears _binding, and the next onCreateView, so no code
     * that touches binding may run outside that window.
     */
    private val binding: FragmentTerminalScanBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Holds at most one dialog; showAlertDialog dismisses the previous one before replacing it.
     */
    private var alertDialog: AlertDialog? = null

    private fun bindCamera() {
        try {
            // Unbinds any earlier controller first so two controllers are never bound to the same
            // preview at once.
            stopCamera()
            val cameraController =
                LifecycleCameraController(requireActivity()).apply {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    // Frames are analyzed on the injected executor, not the main thread, and each
                    // frame goes to the view model.
                    setImageAnalysisAnalyzer(imageAnalysisExecutor) { imageProxy ->
                        viewModel.analyzeImage(imageProxy)
                    }
                }
            binding.previewView.controller = cameraController
            cameraController.bindToLifecycle(viewLifecycleOwner)
            // Stored only after binding succeeds; if binding throws, the field stays null from
            // stopCamera, so the next resume with permission tries again.
            this.cameraController = cameraController
        } catch (e: Exception) {
            Timber.d(e, "Camera initialization failed")
            // The failure goes to the view model instead of propagating, so a camera error does
            // not crash the fragment.
            viewModel.onCameraInitializationError(e)
        }
    }

    private fun handleCameraPermissionState() {
        val context = requireContext()
        if (!PermissionHelper.checkCameraPermission(context)) {
            val activity = requireActivity()
            // The never-ask-again check decides whether the denied view offers app settings or
            // another permission request.
            setupPermissionRequestView(PermissionHelper.checkNeverAskAgainCameraPermission(activity))
        } else if (cameraController == null) {
            startCamera()
        }
    }

    internal fun onValidateSuccess(qrCode: String, barCode: String) {
        // The camera stops before the success is reported, so the scan UI is hidden and no new
        // frames are bound afterwards.
        stopCamera()
        binding.groupScanFlow.visibility = View.GONE
        UiHelper.vibrateDevice(requireContext())
        requireActivity().setResult(Activity.RESULT_OK)
        viewModel.onValidateSuccess(qrCode, barCode)
    }

    private fun requestCameraPermission() {
        // The REQUEST_CAMERA code routes the answer back to onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }

    private fun requestCameraPermissionOrStart() {
        if (PermissionHelper.checkCameraPermission(requireContext())) {
            startCamera()
        } else {
            requestCameraPermission()
        }
    }

    private fun setupPermissionRequestView(isNeverAsk: Boolean) {
        binding.run {
            groupScanFlow.visibility = View.GONE
            groupPermissionDenied.visibility = View.VISIBLE
            btnRetryScan.run {
                text = getString(
                    if (isNeverAsk) R.string.camera_settings else R.string.retry_qr_scan,
                )
                setOnClickListener {
                    if (isNeverAsk) {
                        startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // A "package:" URI opens this app's own details page in system
                                // settings, where the user can grant the permission by hand.
                                data = Uri.parse("package:${context.packageName}")
                            },
                        )
                    } else {
                        requestCameraPermissionOrStart()
                    }
                }
            }
        }
    }

    internal fun showAlertDialog(
        title: String,
        message: String,
        positive: String,
        negative: String,
    ): Unit? {
        // Stops the camera and hides the scan UI before showing the dialog, and the dialog can't
        // be cancelled, so the user has to pick one of its two buttons.
        return binding.run {
            stopCamera()
            groupScanFlow.visibility = View.GONE

            val bindingDialog = TtsnErrorDialogBinding.inflate(layoutInflater)

            alertDialog?.dismiss()
            alertDialog = AlertDialog.Builder(requireContext())
                .setView(bindingDialog.root)
                .setCancelable(false)
                .create()
                .apply {
                    bindingDialog.run {

                        tvDialogHeader.text = title
                        tvDialogMessage.text = message

                        btnDialogPositive.run {
                            text = positive
                            setOnClickListener {
                                // startCamera also dismisses this dialog and resets validation, so
                                // the retry starts from a clean state.
                                startCamera()
                            }
                        }

                        btnDialogNegative.run {
                            text = negative
                            setOnClickListener {
                                // Closing is left to the view model rather than done by the
                                // fragment.
                                viewModel.onClose()
                            }
                        }
                    }
                }
            alertDialog?.show()
        }
    }

    internal fun showError(dialogBodyMessage: String): Unit? {
        // Uses the default error title and button labels, with only the message text varying by
        // caller.
        return showAlertDialog(
            getString(R.string.alert_dialog_default_error_title),
            dialogBodyMessage,
            getString(R.string.alert_dialog_default_error_positive_message),
            getString(R.string.alert_dialog_default_error_negative_message),
        )
    }

    private fun startCamera() {
        binding.groupScanFlow.visibility = View.VISIBLE
        binding.groupPermissionDenied.visibility = View.GONE

        alertDialog?.dismiss()
        // Validation is reset before the new controller is bound, so the first frames of the new
        // session are not judged against the old result.
        viewModel.resetValidation()
        bindCamera()
    }

    private fun stopCamera() {
        cameraController?.unbind()
        // Detaches the preview as well, and works even when nothing is bound; it still needs a
        // live binding.
        binding.previewView.controller = null
        cameraController = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ticket stored by createArgs is passed to the view model as is, and is null when no
        // arguments were set.
        viewModel.setTicket(arguments?.getParcelable<Ticket>(ARG_TICKET))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTerminalScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The dialog is dismissed while the binding still exists, because its buttons call code
        // that uses binding.
        alertDialog?.dismiss()
        _binding = null
        super.onDestroyView()
    }

    /**
     * super is called only for request codes other than REQUEST_CAMERA.
     */
    @Suppress("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == REQUEST_CAMERA) {
            // Only the camera permission is requested, so one granted entry means the camera may
            // start.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                startCamera()
            } else {
                // After a denial the state is checked again to show the denied view with the right
                // button.
                handleCameraPermissionState()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        // Checking on every resume picks up a permission the user granted in settings while away.
        handleCameraPermissionState()
        super.onResume()
    }

    override fun onStop() {
        // Releasing the camera on stop leaves cameraController null, so the next onResume binds it
        // again.
        stopCamera()
        binding.groupScanFlow.visibility = View.GONE
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled only while the view is at least STARTED, which keeps dialogs and
            // binding access out of the stopped state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        TerminalScanEvent.ActivationError -> {
                            showError(getString(R.string.activation_error_message))
                        }
                        TerminalScanEvent.ValidationError -> {
                            showError(getString(R.string.validation_error_message))
                        }
                        is TerminalScanEvent.ValidationSuccess -> {
                            onValidateSuccess(event.qrCode, event.barCode)
                        }
                        TerminalScanEvent.CameraError -> {
                            showAlertDialog(
                                getString(R.string.camera_initialization_error_title),
                                getString(R.string.camera_initialization_error_message),
                                getString(R.string.alert_dialog_default_error_positive_message),
                                getString(R.string.alert_dialog_default_error_negative_message),
                            )
                        }
                    }
                }
            }
        }
        // Runs after the collector is launched, so camera errors from this first start are
        // handled.
        requestCameraPermissionOrStart()
        viewModel.setToolbarTitle(getString(R.string.scan_terminal_title))
    }

    public companion object {
        private const val ARG_TICKET = "arg_ticket"

        /**
         * Identifies this fragment's permission request in onRequestPermissionsResult.
         */
        private const val REQUEST_CAMERA: Int = 700

        /**
         * Builds the arguments that onCreate reads back under ARG_TICKET.
         */
        public fun createArgs(ticket: Ticket): Bundle {
            return Bundle().apply {
                putParcelable(ARG_TICKET, ticket)
            }
        }
    }
}
