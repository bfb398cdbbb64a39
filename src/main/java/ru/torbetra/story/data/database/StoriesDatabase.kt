/*
 * Declares the Room database for the story_meta and feed_meta entities at schema version 1, with
 * lazily provided DAOs. create builds it under a fixed file name and always attaches
 * LegacyMigrationCallback, so any preferences passed in are copied only when the file is first
 * created.
 */
package ru.torbetra.story.data.database

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ru.torbetra.story.data.database.dao.FeedMetaDao
import ru.torbetra.story.data.database.dao.StoriesMetaDao
import ru.torbetra.story.data.database.entity.FeedMeta
import ru.torbetra.story.data.database.entity.StoryMeta

@Database(
    entities = [StoryMeta::class, FeedMeta::class],
    version = 1,
    exportSchema = true
)
abstract class StoriesDatabase : RoomDatabase() {
    abstract val storiesMetaDao: StoriesMetaDao

    abstract val feedMetaDao: FeedMetaDao

    companion object {
        /**
         * @param legacyDataSharedPreferences - используется для миграции данных.
         */
        fun create(
            context: Context,
            legacyDataSharedPreferences: SharedPreferences? = null
        ): StoriesDatabase {
            // The callback is attached even when the preferences are null; in that case its
            // onCreate only calls super.
            return Room.databaseBuilder(
                context,
                StoriesDatabase::class.java,
                DATABASE_FILE_NAME,
            )
                .addCallback(
                    LegacyMigrationCallback(legacyDataSharedPreferences)
                )
                .build()
        }
    }
}

/**
 * Renaming this file makes Room open a new empty database, so the legacy copy would run again
 * against whatever preferences remain.
 */
const val DATABASE_FILE_NAME = "stories.db"
