package ru.torbetra.appstore.services.api.notification.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.torbetra.appstore.services.impl.db.NotificationTypeConverter
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class NotificationsDao_Impl(
    __db: RoomDatabase,
) : NotificationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNotificationEntity = object : EntityInsertAdapter<NotificationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `notification` (`id`,`message_center_id`,`title`,`text`,`date`,`is_read`,`deep_link`,`url`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpMessageCenterId: String? = entity.messageCenterId
        if (_tmpMessageCenterId == null) statement.bindNull(2) else statement.bindText(2, _tmpMessageCenterId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) statement.bindNull(3) else statement.bindText(3, _tmpTitle)
        statement.bindText(4, entity.text)
        statement.bindLong(5, entity.date)
        statement.bindLong(6, if (entity.isRead) 1L else 0L)
        val _tmpDeepLink: String? = entity.deepLink
        if (_tmpDeepLink == null) statement.bindNull(7) else statement.bindText(7, _tmpDeepLink)
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) statement.bindNull(8) else statement.bindText(8, _tmpUrl)
        statement.bindLong(9, NotificationTypeConverter.toDb(entity.type).toLong())
      }
    }
  }

  public override suspend fun insert(entity: NotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, entity)
  }

  public override suspend fun getWithOffsetAndLimit(offset: Int, pageLimit: Int): List<NotificationEntity> {
    val _sql: String = "SELECT * FROM notification ORDER BY date DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, pageLimit.toLong())
        _stmt.bindLong(2, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageCenterId: Int = getColumnIndexOrThrow(_stmt, "message_center_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
        val _columnIndexOfDeepLink: Int = getColumnIndexOrThrow(_stmt, "deep_link")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<NotificationEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            NotificationEntity(
              id = _stmt.getLong(_columnIndexOfId).toInt(),
              messageCenterId = if (_stmt.isNull(_columnIndexOfMessageCenterId)) null else _stmt.getText(_columnIndexOfMessageCenterId),
              title = if (_stmt.isNull(_columnIndexOfTitle)) null else _stmt.getText(_columnIndexOfTitle),
              text = _stmt.getText(_columnIndexOfText),
              date = _stmt.getLong(_columnIndexOfDate),
              isRead = _stmt.getLong(_columnIndexOfIsRead).toInt() != 0,
              deepLink = if (_stmt.isNull(_columnIndexOfDeepLink)) null else _stmt.getText(_columnIndexOfDeepLink),
              url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl),
              type = NotificationTypeConverter.fromDb(_stmt.getLong(_columnIndexOfType).toInt()),
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun count(_connection: SQLiteConnection, _sql: String): Long {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      return if (_stmt.step()) _stmt.getLong(0) else 0L
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getUnreadCount(): Long = performSuspending(__db, true, false) { _connection ->
    count(_connection, "SELECT COUNT() FROM notification WHERE is_read = 0")
  }

  public override suspend fun getChatUnreadRowCount(): Long = performSuspending(__db, true, false) { _connection ->
    count(_connection, "SELECT COUNT() FROM notification WHERE is_read = 0 AND type = ${DBNotificationType.CHAT_ID}")
  }

  public override fun observeChatUnreadRowCount(): Flow<Long> = createFlow(__db, false, arrayOf("notification")) { _connection ->
    count(_connection, "SELECT COUNT() FROM notification WHERE is_read = 0 AND type = ${DBNotificationType.CHAT_ID}")
  }

  public override fun observeCommonUnreadRowCount(): Flow<Long> = createFlow(__db, false, arrayOf("notification")) { _connection ->
    count(_connection, "SELECT COUNT() FROM notification WHERE is_read = 0 AND type != ${DBNotificationType.CHAT_ID}")
  }

  public override suspend fun deleteMessages(ids: NonEmptyList<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM notification WHERE message_center_id in (")
    val _items: List<String> = ids.toList()
    appendPlaceholders(_stringBuilder, _items.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in _items) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  private suspend fun execute(_sql: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun markAllAsRead(): Unit = execute("UPDATE notification SET is_read = 1")

  public override suspend fun markChatNotificationsAsRead(): Unit =
      execute("UPDATE notification SET is_read = 1 WHERE type = ${DBNotificationType.CHAT_ID}")

  public override suspend fun clearAllMessages(): Unit = execute("DELETE FROM notification")

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
