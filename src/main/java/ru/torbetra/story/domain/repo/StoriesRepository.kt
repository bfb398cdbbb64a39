/*
 * Contract for story data: fetching a feed by name or stories by an id set, and recording read,
 * rotated, liked and feed-shown state.
 */
package ru.torbetra.story.domain.repo

import ru.torbetra.story.domain.model.response.StoriesFeedResult
import ru.torbetra.story.domain.model.response.StoriesResult

interface StoriesRepository {

    suspend fun getStoriesFeed(feed: String): StoriesFeedResult

    suspend fun getStoriesList(ids: Set<String>): StoriesResult

    suspend fun setStoryRead(id: String)

    suspend fun setStoryRotated(id: String)

    suspend fun setStoryIsLiked(storyId: String, isEnabled: Boolean)

    suspend fun getStoryIsLiked(storyId: String): Boolean

    suspend fun markFeedAsShown(feed: String)
}
