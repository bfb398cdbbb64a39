package ru.torbetra.appstore.services.impl.data.notification

import android.app.Notification
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Notification channels and posting of push notifications; each posted notification gets its own
 * id, so pushes do not replace one another.
 */
internal class NotificationChannelDelegate @Inject constructor(
    private val notificationManager: NotificationManagerCompat,
) {

    private val lastNotificationId = AtomicInteger((System.currentTimeMillis() % Int.MAX_VALUE).toInt())

    fun createNotificationChannel(channelId: String, channelName: String) {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(channelName)
                .build()
        )
    }

    /**
     * True when the app's notifications are off, or the user turned this channel off.
     */
    fun areNotificationsDisabled(channelId: String): Boolean =
        !notificationManager.areNotificationsEnabled() ||
            notificationManager.getNotificationChannelCompat(channelId)?.importance == NotificationManagerCompat.IMPORTANCE_NONE

    @Suppress("MissingPermission")
    fun notify(notification: Notification) {
        notificationManager.notify(lastNotificationId.incrementAndGet(), notification)
    }
}
