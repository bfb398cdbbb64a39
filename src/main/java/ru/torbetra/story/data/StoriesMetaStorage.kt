/*
 * Reads and writes per-story flags and a first-read timestamp through StoriesMetaDao. Getters
 * fetch the record by id and fall back to false or null when none exists. Setters hand the DAO a
 * transform that copies the record with one field changed, leaving the other fields as they were.
 */
package ru.torbetra.story.data

import java.time.LocalDateTime
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.database.dao.StoriesMetaDao

@SolutionScope
class StoriesMetaStorage @Inject constructor(
    private val storiesMetaDao: StoriesMetaDao,
) {
    suspend fun getStoryLike(storyId: String): Boolean {
        val meta = storiesMetaDao.getStoryMetaById(storyId)
        // A story with no stored record counts as not liked.
        return meta?.isLiked ?: false
    }

    suspend fun setStoryLike(storyId: String, isEnabled: Boolean) {
        storiesMetaDao.insertOrUpdateMetaData(storyId) { it.copy(isLiked = isEnabled) }
    }

    suspend fun setStoryRotatedStatus(storyId: String) {
        storiesMetaDao.insertOrUpdateMetaData(storyId) { it.copy(isStoryRotated = true) }
    }

    suspend fun getStoryRotateStatus(storyId: String): Boolean {
        val meta = storiesMetaDao.getStoryMetaById(storyId)
        return meta?.isStoryRotated ?: false
    }

    suspend fun getStoryReadDateTime(id: String): LocalDateTime? {
        val meta = storiesMetaDao.getStoryMetaById(id)
        return meta?.firstDateRead
    }

    suspend fun setStoryFirstDateReadTimeIsNeed(
        id: String,
        datetime: LocalDateTime,
    ) {
        storiesMetaDao.insertOrUpdateMetaData(id) {
            // Only the first call stores a time: if a story was first read at 10:00 and this runs
            // again at 12:00, the record is returned unchanged and keeps 10:00.
            if (it.firstDateRead == null) it.copy(firstDateRead = datetime) else it
        }
    }
}
