/*
 * Models a notification with the same data as NotificationEntity, but with no read flag and with
 * the deep link and URL grouped into an Action.
 */
package ru.torbetra.appstore.services.api.notification

import ru.torbetra.appstore.services.api.push.domain.Push

data class Notification(
    val id: Int = 0,
    val messageCenterId: String?,
    val title: String = "",
    val text: String,
    val timeInMillis: Long,
    val action: Action,
    val type: Push.Type
)
