/*
 * Declares the Room database of one notification entity table at schema version 1, converts push
 * types with NotificationTypeConverter, and builds it under a fixed file name.
 */
package ru.torbetra.appstore.services.impl.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.torbetra.appstore.services.api.notification.data.db.NotificationEntity
import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao

/**
 * Notifications shown from pushes, kept for the message center.
 */
@Database(entities = [NotificationEntity::class], version = 1)
@TypeConverters(NotificationTypeConverter::class)
internal abstract class NotificationsDatabase : RoomDatabase() {

    /**
     * NotificationsDatabase_Impl supplies the body and returns one lazily built DAO.
     */
    abstract fun notificationsSuspendDao(): NotificationsDao

    companion object {
        private const val NAME = "notifications_db"

        /**
         * With fallbackToDestructiveMigration, opening a file whose version has no migration path
         * drops and recreates the tables, so stored notifications are lost instead of the open
         * failing.
         */
        fun build(context: Context): NotificationsDatabase =
            Room.databaseBuilder(context, NotificationsDatabase::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
