package ru.torbetra.appstore.services.impl.data.notification

import ru.torbetra.appstore.services.api.notification.Notification

/**
 * Keeps the notifications shown from pushes.
 */
internal interface NotificationsRepo {
    suspend fun saveNotification(notification: Notification)
}
