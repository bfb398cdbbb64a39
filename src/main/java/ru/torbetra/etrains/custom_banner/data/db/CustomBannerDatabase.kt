/*
 * Room database at schema version 1 holding one table of per-banner local state, reached through
 * CustomBannerLocalStateDao.
 */
package ru.torbetra.etrains.custom_banner.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.etrains.custom_banner.data.model.CustomBannerLocalStateEntity

@SuppressWarnings("unused")
@Database(
    entities = [
        CustomBannerLocalStateEntity::class
    ],
    version = 1,
    autoMigrations = []
)
abstract class CustomBannerDatabase : RoomDatabase() {

    abstract fun customBannerLocalStateDao(): CustomBannerLocalStateDao

    companion object Builder {
        private const val NAME = "custom_banner_db"

        /**
         * Each call returns a new database instance over the same file named by NAME.
         */
        fun build(context: Context): CustomBannerDatabase = Room
            .databaseBuilder(context, CustomBannerDatabase::class.java, NAME)
            .build()
    }
}
