/*
 * Reports whether the app may post notifications and opens the system screen for notification
 * settings. Opening first tries the app's own notification settings and, if no activity handles
 * that intent, falls back to the notification listener settings screen. Both intents get
 * FLAG_ACTIVITY_NEW_TASK unless the caller says it starts from an activity, because Android
 * requires that flag when starting from a non-activity context.
 */
package ru.torbetra.commontools.impl.system

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import javax.inject.Inject

import ru.torbetra.foundation.solution.manager.SystemNotificationsManager

internal class SystemNotificationsManagerImpl @Inject constructor(
    private val context: Context,
) : SystemNotificationsManager {

    private fun getOpenAppNotificationSettingsIntent(
        context: Context,
        shouldStartFromActivity: Boolean,
    ): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package extra tells the settings screen which app's notification page to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (!shouldStartFromActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    private fun getOpenNotificationListenerSettingsIntent(
        shouldStartFromActivity: Boolean,
    ): Intent {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        if (!shouldStartFromActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    override fun checkIfNotificationsAreEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun openAppNotificationSettings(
        shouldStartFromActivity: Boolean,
    ) {
        try {
            // An ActivityNotFoundException from the fallback start is not caught, so it reaches
            // the caller.
            context.startActivity(getOpenAppNotificationSettingsIntent(context, shouldStartFromActivity))
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // Fall back to the notification listener settings screen
            context.startActivity(getOpenNotificationListenerSettingsIntent(shouldStartFromActivity))
        }
    }
}
