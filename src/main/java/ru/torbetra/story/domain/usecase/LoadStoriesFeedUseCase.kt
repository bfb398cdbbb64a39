/*
 * Contract for loading a named story feed, re-rotating read stories unless told otherwise.
 */
package ru.torbetra.story.domain.usecase

import ru.torbetra.story.domain.model.response.StoriesFeedResult

interface LoadStoriesFeedUseCase {
    suspend fun load(feed: String, needReRotate: Boolean = true): StoriesFeedResult
}
