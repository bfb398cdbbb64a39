package ru.torbetra.etrain_tickets_solution.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Camera permission checks of the terminal scan screen.
 */
internal object PermissionHelper {

    fun checkCameraPermission(context: Context?): Boolean = context != null &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the user refused the permission for good, so only the settings screen can grant it.
     */
    fun checkNeverAskAgainCameraPermission(activity: Activity?): Boolean = activity != null &&
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
}
