/*
 * Declares the Room database for failed funnel event rows and hands out one shared instance; Type
 * values pass through FunnelEventTypeConverter, and rows are reached through the DAO.
 */
package ru.torbetra.analytics.impl.funnel.common.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.torbetra.analytics.impl.db.FunnelFailedEventEntity
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao

/**
 * With fallbackToDestructiveMigration below and no migrations given, raising version drops stored
 * rows instead of migrating them.
 */
@Database(
    entities = [
        FunnelFailedEventEntity::class
    ],
    version = 1,
)
@TypeConverters(FunnelEventTypeConverter::class)
internal abstract class FunnelFailedEventsDatabase : RoomDatabase() {

    abstract fun funnelFailedEventsDao(): FunnelFailedEventsDao

    companion object Builder {

        @Volatile
        private var _instance: FunnelFailedEventsDatabase? = null

        fun build(context: Context): FunnelFailedEventsDatabase {
            // Double-checked locking: the volatile read skips the lock once built, and the recheck
            // inside synchronized stops two threads from building two databases. Only the context
            // from the first successful call is kept.
            return _instance ?: synchronized(this) {
                _instance ?: Room.databaseBuilder(
                    context,
                    FunnelFailedEventsDatabase::class.java,
                    NAME
                )
                    .fallbackToDestructiveMigration()
                    .build().also {
                        _instance = it
                    }
            }
        }

        private const val NAME = "funnel_failed_events_db"
    }
}
