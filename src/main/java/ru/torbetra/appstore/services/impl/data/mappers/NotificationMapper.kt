/*
 * Contract for converting stored NotificationEntity rows to Notification objects and back.
 */
package ru.torbetra.appstore.services.impl.data.mappers

import ru.torbetra.appstore.services.api.notification.Notification
import ru.torbetra.appstore.services.api.notification.data.db.NotificationEntity

/**
 * Mapper: [NotificationEntity] <-> [Notification].
 */
interface NotificationMapper {

    fun fromEntity(entity: NotificationEntity): Notification

    fun toEntity(notification: Notification): NotificationEntity
}
