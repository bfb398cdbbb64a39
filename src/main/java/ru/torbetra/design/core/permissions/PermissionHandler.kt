/*
 * Runs one runtime permission request through an activity result launcher that is registered when
 * the handler is built from an activity or a fragment. Callers set the permission and optional
 * dialogs, then call runAndGetPermissionIfNeed. It checks the current grant state and either runs
 * the success callback, shows the rationale dialog, or takes the dismiss path. Dialog actions are
 * collected on a main-thread scope and passed to handleDialogsAction, which launches the system
 * request or opens the app settings screen. The launcher result then reaches
 * handlePermissionResult, using the callbacks stored by the latest run.
 */
package ru.torbetra.design.core.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PermissionHandler private constructor() {

    /**
     * A SupervisorJob keeps a failure in one dialog's collector from cancelling the other dialog's
     * collector.
     */
    private val rootJob = SupervisorJob()
    private val scope = CoroutineScope(rootJob + Dispatchers.Main)
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * The secondary constructors replace this with a lookup for a real activity; until then, any
     * use throws.
     */
    private var getActivity: () -> Activity = { throw IllegalStateException("Activity not set!") }

    private var rationalDialog: RationalDialog? = null
    private var rationalDialogOnDismiss: RationalDialog? = null

    private var rationalDialogCollectJob: Job? = null
    private var rationalDialogOnDismissCollectJob: Job? = null

    private var permission: String? = null
    private var doOnDismiss: (() -> Unit)? = null
    private var doOnSuccess: (() -> Unit)? = null

    /**
     * registerForActivityResult must be called before the activity or fragment is started, so the
     * handler has to be created early.
     */
    constructor(activity: ComponentActivity) : this() {
        requestPermissionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                handlePermissionResult(it)
            }

        getActivity = { activity }
    }

    constructor(fragment: Fragment) : this() {
        requestPermissionLauncher =
            fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                handlePermissionResult(it)
            }

        // The activity is looked up at each call, so this throws if the fragment is detached at
        // that moment.
        getActivity = { fragment.requireActivity() }
    }

    private fun handleDialogsAction(action: RationalDialog.Action) {
        when (action) {
            RationalDialog.Action.RequestPermission -> {
                // If no permission has been set, a RequestPermission action does nothing.
                permission?.let { runSystemPermissionDialog(it) }
            }

            RationalDialog.Action.ShowAppSetting -> {
                val activity = getActivity()

                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", getActivity().packageName, null)
                    },
                )
            }
        }
    }

    /**
     * A grant runs the success callback; a denial shows the dismiss dialog first and then runs the
     * dismiss callback.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            doOnSuccess?.invoke()
        } else {
            rationalDialogOnDismiss?.show(getActivity())
            doOnDismiss?.invoke()
        }
    }

    private fun runSystemPermissionDialog(permission: String) {
        requestPermissionLauncher?.launch(permission)
    }

    fun doOnSuccess(doOnSuccess: () -> Unit) {
        this.doOnSuccess = doOnSuccess
    }

    fun runAndGetPermissionIfNeed(
        doOnDismiss: (() -> Unit)? = null,
        doOnSuccess: (() -> Unit)? = null,
    ) {
        // Both callbacks are overwritten, even with null, so a later launcher result uses only
        // these.
        this.doOnSuccess = doOnSuccess
        this.doOnDismiss = doOnDismiss

        val permission =
            requireNotNull(this.permission) {
                "Permission not set!"
            }

        // For example, a granted permission calls doOnSuccess at once, and the system dialog is
        // never launched from here. Otherwise the system request is launched only through a
        // dialog's RequestPermission action.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            doOnSuccess?.invoke()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
            rationalDialog?.show(getActivity())
        } else {
            doOnDismiss?.invoke()
            rationalDialogOnDismiss?.show(getActivity())
        }
    }

    fun setPermission(permission: String): PermissionHandler =
        apply {
            this.permission = permission
        }

    fun setRationalDialog(dialog: RationalDialog?): PermissionHandler =
        apply {
            rationalDialog = dialog

            // The old collector is cancelled so that only the current dialog's actions are
            // handled. With a null dialog, the new job finishes at once because the safe call
            // yields null.
            rationalDialogCollectJob?.cancel()
            rationalDialogCollectJob =
                scope.launch {
                    rationalDialog?.actionsFlow?.collect(::handleDialogsAction)
                }
        }

    fun setRationalDialogOnDismiss(dialog: RationalDialog?): PermissionHandler =
        apply {
            rationalDialogOnDismiss = dialog

            rationalDialogOnDismissCollectJob?.cancel()
            rationalDialogOnDismissCollectJob =
                scope.launch {
                    rationalDialogOnDismiss?.actionsFlow?.collect(::handleDialogsAction)
                }
        }
}
