/*
 * Room database holding failed log entities, exposed as one shared instance per process through
 * getInstance.
 */
package ru.torbetra.telemetry.data.worker.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity

@Database(entities = [FailedLogEntity::class], version = 1)
abstract class FailedLogDatabase : RoomDatabase() {
    abstract fun failedLogDao(): FailedLogDao

    companion object {
        private const val DATABASE_NAME = "failed_log_database"

        @Volatile
        private var INSTANCE: FailedLogDatabase? = null

        fun getInstance(context: Context): FailedLogDatabase {
            // Double-checked locking: the volatile field is read without the lock, then checked
            // again inside it, so concurrent callers build only one database.
            return INSTANCE ?: synchronized(this) {
                return INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    FailedLogDatabase::class.java,
                    DATABASE_NAME
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
        }
    }
}
