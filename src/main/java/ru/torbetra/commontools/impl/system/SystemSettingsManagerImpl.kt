/*
 * Opens this app's system details screen and exposes the injected notifications manager for
 * notification-specific settings.
 */
package ru.torbetra.commontools.impl.system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import javax.inject.Inject

import ru.torbetra.foundation.solution.manager.SystemNotificationsManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager

internal class SystemSettingsManagerImpl @Inject constructor(
    private val context: Context,
    override val notificationsManager: SystemNotificationsManager,
) : SystemSettingsManager {

    override fun openAppSettings(shouldStartFromActivity: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI built from this app's package name picks which app's details page opens.
        intent.data = Uri.fromParts("package", context.packageName, null)
        // Callers outside an activity pass false, which adds the new-task flag that Android
        // requires there.
        if (!shouldStartFromActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
