/*
 * Declares the Room database that holds banner local-state rows, and builds it in a file named by
 * NAME. The banner DAO is the only way into it.
 */
package ru.torbetra.custom_banner.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.custom_banner.data.model.CustomBannerLocalStateEntity

@Database(
    entities = [CustomBannerLocalStateEntity::class],
    version = 1,
    exportSchema = false
)
abstract class CustomBannerDatabase : RoomDatabase() {
    abstract fun customBannerLocalStateDao(): CustomBannerLocalStateDao

    companion object Builder {
        private const val NAME = "custom_banner_db"

        /**
         * Each call creates a new database instance. The builder does not allow main-thread
         * queries, so DAO calls must run off the main thread.
         */
        fun build(context: Context): CustomBannerDatabase =
            Room.databaseBuilder(context, CustomBannerDatabase::class.java, NAME)
                .build()
    }
}
