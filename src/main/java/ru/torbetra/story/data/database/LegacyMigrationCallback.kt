/*
 * Copies legacy preference entries into the Room tables once, when Room first creates the database
 * file. Keys ending in the like suffix become story_meta rows keyed by the UUID in front of the
 * suffix. Any other key that is not itself a bare UUID becomes a feed_meta row holding the value's
 * text form. All inserts share one transaction, and the preferences are cleared only after that
 * transaction is marked successful, so a failure rolls the inserts back and leaves the preferences
 * untouched.
 */
package ru.torbetra.story.data.database

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.torbetra.story.analytics.CommonStoriesException
import ru.torbetra.story.analytics.process

class LegacyMigrationCallback(
    private val legacyDataSharedPreferences: SharedPreferences?,
) : RoomDatabase.Callback() {

    /**
     * Matches lowercase hyphenated UUIDs of versions 1–5 whose variant digit is 8, 9, a or b;
     * uppercase keys never match and are skipped.
     */
    private val uuidRegExp = "[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}".toRegex()

    private val likeStorySuffix = "_story_like_status"

    /**
     * Room runs onCreate only when the database file is first created, so an existing database
     * never repeats this copy.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        /**
         * перенос данных из shared preference в Room: лайки историй в story_meta, версии фидов в feed_meta
         * */
        legacyDataSharedPreferences?.let {
            db.beginTransaction()
            try {
                with(legacyDataSharedPreferences.all.entries) {
                    forEach {
                        if (it.key.endsWith(likeStorySuffix)) {
                            // The suffix is 18 characters, so "<uuid>_story_like_status" leaves
                            // exactly "<uuid>".
                            val uuid = it.key.dropLast(likeStorySuffix.length)
                            // Any non-Boolean value becomes null, and the check below then drops
                            // that entry.
                            val booleanValue = when (val value = it.value) {
                                is Boolean -> value
                                else -> null
                            }

                            if (uuid.matches(uuidRegExp) && booleanValue != null) {
                                val values = ContentValues().apply {
                                    put("uuid", uuid)
                                    put("is_liked", booleanValue)
                                }
                                // With CONFLICT_REPLACE a repeated uuid overwrites its row; the
                                // unset columns take the table defaults, so first_date_read is
                                // NULL and is_story_rotated is 0.
                                db.insert("story_meta", SQLiteDatabase.CONFLICT_REPLACE, values)
                            }

                        } else if (!it.key.matches(uuidRegExp)) {
                            // Bare UUID keys fall through both branches and are dropped; every
                            // other key is treated as a feed name. For example, an Int 3 is stored
                            // as "3".
                            val values = ContentValues().apply {
                                put("feed_name", it.key)
                                put("feed_version", it.value.toString())
                            }
                            db.insert("feed_meta", SQLiteDatabase.CONFLICT_REPLACE, values)
                        }
                    }
                }

                with(db) {
                    // Without this mark, endTransaction rolls back every insert above.
                    setTransactionSuccessful()
                }

                // This is reached only after the success mark, so an exception in the loop keeps
                // the old preferences; apply() writes asynchronously.
                legacyDataSharedPreferences.edit().clear().apply()
            } catch (e: Exception) {
                // The exception is caught here, so database creation still completes, with
                // whatever rows survive the rollback.
                CommonStoriesException("Error when migrate to room", e).process()
            } finally {
                // Runs on every path; it commits only if setTransactionSuccessful was reached.
                db.endTransaction()
            }
        }

        super.onCreate(db)
    }
}
