/*
 * Room table row for one stored notification, written and read through NotificationsDao.
 */
package ru.torbetra.appstore.services.api.notification.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.torbetra.appstore.services.api.push.domain.Push

@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "message_center_id") val messageCenterId: String?,
    val title: String?,
    val text: String,
    val date: Long,
    @ColumnInfo(name = "is_read") val isRead: Boolean,
    @ColumnInfo(name = "deep_link") val deepLink: String?,
    val url: String?,
    val type: Push.Type
)
