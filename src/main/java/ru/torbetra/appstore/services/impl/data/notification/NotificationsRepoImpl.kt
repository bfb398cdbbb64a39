package ru.torbetra.appstore.services.impl.data.notification

import javax.inject.Inject
import ru.torbetra.appstore.services.api.notification.Notification
import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao
import ru.torbetra.appstore.services.impl.data.mappers.NotificationMapper

/**
 * A notification with the same content gets the same id, so saving it again replaces the row.
 */
internal class NotificationsRepoImpl @Inject constructor(
    private val dao: NotificationsDao,
    private val mapper: NotificationMapper,
) : NotificationsRepo {

    override suspend fun saveNotification(notification: Notification) {
        dao.insert(mapper.toEntity(notification))
    }
}
