/*
 * Converts between database rows and notifications. The mapping is not symmetric, because entity
 * ids and read state are set here rather than copied.
 */
package ru.torbetra.appstore.services.impl.data.mappers

import javax.inject.Inject

import ru.torbetra.appstore.services.api.notification.Action
import ru.torbetra.appstore.services.api.notification.Notification
import ru.torbetra.appstore.services.api.notification.data.db.NotificationEntity

/**
 * Mapper: [NotificationEntity] <-> [Notification].
 */
internal class NotificationMapperImpl @Inject constructor() : NotificationMapper {

    /**
     * A null stored title becomes an empty string, and deepLink and url are wrapped into an
     * Action. isRead is dropped.
     */
    override fun fromEntity(entity: NotificationEntity): Notification =
        with(entity) {
            Notification(
                id = id,
                messageCenterId = messageCenterId,
                title = title.orEmpty(),
                text = text,
                timeInMillis = date,
                action = Action(deepLink = deepLink, url = url),
                type = type,
            )
        }

    /**
     * The entity id is a hash of title, text, time, deep link and url, not the notification's own
     * id, so identical content always yields the same id. Every entity starts unread.
     */
    override fun toEntity(notification: Notification): NotificationEntity =
        with(notification) {
            NotificationEntity(
                id = createNotificationId(notification),
                messageCenterId = messageCenterId,
                title = title,
                text = text,
                date = timeInMillis,
                isRead = false,
                deepLink = action.deepLink,
                url = action.url,
                type = type,
            )
        }
}
