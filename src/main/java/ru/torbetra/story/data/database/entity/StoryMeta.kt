/*
 * Room entity that keeps local state for each story, keyed by its uuid: when the story was first
 * read, plus rotated and liked flags. All of these default to null or false.
 */
package ru.torbetra.story.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = StoryMeta.TABLE)
data class StoryMeta(
    @PrimaryKey
    @ColumnInfo(FIELD_UUID)
    val uuid: String,
    @ColumnInfo(FIELD_FIRST_READ_DATE)
    val firstDateRead: LocalDateTime? = null,
    @ColumnInfo(FIELD_IS_STORY_ROTATED)
    val isStoryRotated: Boolean = false,
    @ColumnInfo(FIELD_IS_LIKED)
    val isLiked: Boolean = false
) {
    companion object {

        const val TABLE = "story_meta"

        const val FIELD_UUID = "uuid"
        /**
         * Room cannot store LocalDateTime directly, so the database needs a type converter for
         * this column.
         */
        const val FIELD_FIRST_READ_DATE = "first_date_read"
        const val FIELD_IS_STORY_ROTATED = "is_story_rotated"
        const val FIELD_IS_LIKED = "is_liked"
    }
}
