/*
 * Requests the Android 13+ notification permission once per stored prefs flag and allows one
 * follow-up round after a first denial. The launcher is registered during construction, so the
 * object must be built before the activity starts, as the Activity Result API requires. Each
 * system answer records the request in prefs, may start the follow-up through
 * showPermissionDialog, and then reports the result to onResult. isFirstTimeRequest is the state
 * that limits the follow-up to one round.
 */
package ru.torbetra.etrains.helpers.push

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.prefs.BaseAppPrefs

class PushPermissionManager(
    private val activity: ComponentActivity,
    private val appPrefs: BaseAppPrefs,
    onResult: (Boolean) -> Unit
) {
    private val requestPermissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        appPrefs.savePushPermissionRequested(true)
        // Example: the first prompt is denied while the flag is true. The flag drops to false, and
        // showPermissionDialog may show the rationale, whose OK relaunches the prompt. A second
        // denial arrives with the flag false and only reaches onResult.
        if (!isGranted && isFirstTimeRequest) {
            isFirstTimeRequest = false
            showPermissionDialog()
        }
        onResult(isGranted)
    }

    private var isFirstTimeRequest = true

    private fun showPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // When the system asks for a rationale, the request goes through the dialog. Otherwise
            // a direct launch happens only while isFirstTimeRequest holds, so a follow-up without
            // a rationale ends with no further prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                AlertDialog.Builder(activity)
                    .setCancelable(true)
                    .setTitle(activity.getString(R.string.push_permition_rationale_title))
                    .setMessage(activity.getString(R.string.push_permition_rationale_description))
                    .setPositiveButton(activity.getString(R.string.push_permition_rationale_ok)) { _, _ ->
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    .show()
            } else if (isFirstTimeRequest) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    fun checkAndRequestPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        // The prefs flag makes this a one-shot check; when permission is already granted, the
        // request is only recorded.
        if (!appPrefs.isPushPermissionRequested()) {
            if (!isPermissionGranted()) {
                isFirstTimeRequest = true
                showPermissionDialog()
            } else {
                appPrefs.savePushPermissionRequested(true)
            }
        }
    }

    fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Unlike checkAndRequestPermissionIfNeeded, this ignores the prefs flag and resets the
     * follow-up state, so it can prompt again.
     */
    fun requestPermission() {
        isFirstTimeRequest = true
        showPermissionDialog()
    }
}
