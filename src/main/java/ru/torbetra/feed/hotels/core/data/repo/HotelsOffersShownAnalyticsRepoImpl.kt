/*
 * Sends a log of which hotel feed elements were shown for one search result. The mapper builds a
 * request body from the result id and elements, and LoggingApi posts it; failures are only logged
 * at debug level and never rethrown.
 */
package ru.torbetra.feed.hotels.core.data.repo

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.data.api.LoggingApi
import ru.torbetra.feed.hotels.core.data.mapper.logging.HotelShownOffersLoggingRequestBodyMapper
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement
import ru.torbetra.feed.hotels.core.domain.repo.HotelsOffersShownAnalyticsRepo

import timber.log.Timber

@Singleton
class HotelsOffersShownAnalyticsRepoImpl @Inject constructor(
    private val api: LoggingApi,
    private val requestMapper: HotelShownOffersLoggingRequestBodyMapper,
) : HotelsOffersShownAnalyticsRepo {

    override suspend fun sendOffersAnalytics(resultId: UUID, elements: List<HotelsFeedElement>) {
        // A null body from the mapper means nothing is sent.
        val body = requestMapper.map(resultId, elements) ?: return
        runCatching { api.sendFeedOffersPosition(body) }.fold(
            onSuccess = {
                Timber.d("Successfully logs hotel offers shown")
            },
            onFailure = { error ->
                Timber.d(error, "An error occurred during hotel offers shown logging")
            },
        )
    }
}
