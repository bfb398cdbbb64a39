/*
 * Opens the system settings screen that shows this app's details, and lazily provides a
 * notifications manager; both are built from the injected context.
 */
package ru.torbetra.foundation.solution.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import javax.inject.Inject

public class SystemSettingsManagerImpl @Inject constructor(private val context: Context) : SystemSettingsManager {
    /**
     * Created on first access and then reused for later reads.
     */
    override val notificationsManager: SystemNotificationsManager by lazy {
        SystemNotificationsManagerImpl(context)
    }

    override fun openAppSettings(shouldStartFromActivity: Boolean) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so only callers that pass true skip the flag.
        if (!shouldStartFromActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
