/*
 * Room queries over the notification table: insert, paged reads with the newest first, unread
 * counts split into chat and non-chat types, deletion by message center id, and marking rows as
 * read. The observe methods return Flows that emit again whenever the table changes, while their
 * suspend counterparts read the value once.
 */
package ru.torbetra.appstore.services.api.notification.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Dao
interface NotificationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: NotificationEntity)

    @Query(
        "SELECT * FROM notification " +
                "ORDER BY date DESC " +
                "LIMIT :pageLimit OFFSET :offset"
    )
    /**
     * Pages by date, newest first: for example, offset 20 with pageLimit 10 returns the 21st
     * through 30th newest rows.
     */
    suspend fun getWithOffsetAndLimit(offset: Int, pageLimit: Int): List<NotificationEntity>

    @Query("SELECT COUNT() FROM notification WHERE is_read = 0")
    suspend fun getUnreadCount(): Long

    @Query("SELECT COUNT() FROM notification WHERE is_read = 0 AND type = ${DBNotificationType.CHAT_ID}")
    suspend fun getChatUnreadRowCount(): Long

    @Query("SELECT COUNT() FROM notification WHERE is_read = 0 AND type = ${DBNotificationType.CHAT_ID}")
    fun observeChatUnreadRowCount(): Flow<Long>

    @Query("SELECT COUNT() FROM notification WHERE is_read = 0 AND type != ${DBNotificationType.CHAT_ID}")
    fun observeCommonUnreadRowCount(): Flow<Long>

    /**
     * Returns how many rows with the given message center ids were removed.
     */
    @Query("DELETE FROM notification WHERE message_center_id in (:ids)")
    suspend fun deleteMessages(ids: NonEmptyList<String>): Int

    @Query("UPDATE notification SET is_read = 1")
    suspend fun markAllAsRead()

    @Query("UPDATE notification SET is_read = 1 WHERE type = ${DBNotificationType.CHAT_ID}")
    suspend fun markChatNotificationsAsRead()

    @Query("DELETE FROM notification")
    suspend fun clearAllMessages()
}
