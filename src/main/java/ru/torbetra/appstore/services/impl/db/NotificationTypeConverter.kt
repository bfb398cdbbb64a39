/*
 * Maps Push.Type to an Int column value and back so Room can store the type; NotificationsDatabase
 * registers it through @TypeConverters.
 */
package ru.torbetra.appstore.services.impl.db

import androidx.room.TypeConverter
import ru.torbetra.appstore.services.api.notification.data.db.DBNotificationType
import ru.torbetra.appstore.services.api.push.domain.Push

/**
 * Stores the push type as the DBNotificationType number the DAO queries compare with.
 */
internal object NotificationTypeConverter {

    /**
     * The when has no else branch, so adding a Push.Type entry fails to compile until it is given
     * a number here.
     */
    @TypeConverter
    fun toDb(type: Push.Type): Int = when (type) {
        Push.Type.CHAT -> DBNotificationType.CHAT_ID
        Push.Type.MARKETING -> DBNotificationType.MARKETING_ID
        Push.Type.TRANSACTION -> DBNotificationType.TRANSACTION_ID
        Push.Type.INFO -> DBNotificationType.INFO_ID
        Push.Type.DEFAULT -> DBNotificationType.DEFAULT_ID
    }

    /**
     * Any stored value other than the four ids listed below reads back as DEFAULT, so an unknown
     * number never makes reading a row fail.
     */
    @TypeConverter
    fun fromDb(value: Int): Push.Type = when (value) {
        DBNotificationType.CHAT_ID -> Push.Type.CHAT
        DBNotificationType.MARKETING_ID -> Push.Type.MARKETING
        DBNotificationType.TRANSACTION_ID -> Push.Type.TRANSACTION
        DBNotificationType.INFO_ID -> Push.Type.INFO
        else -> Push.Type.DEFAULT
    }
}
