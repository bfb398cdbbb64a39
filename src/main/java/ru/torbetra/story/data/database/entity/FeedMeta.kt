/*
 * Room entity holding one row per feed, keyed by its name, with an optional version.
 */
package ru.torbetra.story.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = FeedMeta.TABLE)
data class FeedMeta(
    @PrimaryKey
    @ColumnInfo(FIELD_FEED_NAME)
    val feedName: String,
    @ColumnInfo(FIELD_FEED_VERSION)
    val feedVersion: String? = null,
) {
    companion object {

        const val TABLE = "feed_meta"

        /**
         * Queries can reuse these constants so the column names stay in step with the entity.
         */
        const val FIELD_FEED_NAME = "feed_name"
        const val FIELD_FEED_VERSION = "feed_version"
    }
}
