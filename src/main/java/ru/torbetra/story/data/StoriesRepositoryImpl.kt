/*
 * Loads story feeds and story lists from the API and combines each item with locally stored read
 * time, rotation and like data before mapping it to domain models. Both load methods run their
 * work in runCatching and rethrow coroutine cancellation. On any other failure they send
 * telemetry, process a wrapped exception that records the VPN state, and return a mapped error as
 * Either.Right; a success is returned as Either.Left. Feed loading sends the version read from
 * FeedShownStorage for that feed, and markFeedAsShown writes to the same storage. The remaining
 * methods read or write single values in the metadata storage.
 */
package ru.torbetra.story.data

import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.analytics.StoriesFeedException
import ru.torbetra.story.analytics.StoriesPagerException
import ru.torbetra.story.analytics.process
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics
import ru.torbetra.story.analytics.telemetry.TelemetryStoryComponent
import ru.torbetra.story.data.mapper.FeedErrorMapper
import ru.torbetra.story.data.mapper.StoryMapper
import ru.torbetra.story.data.mapper.StoryPreviewMapper
import ru.torbetra.story.data.model.StoriesFeedResponse
import ru.torbetra.story.data.model.StoriesListApiRequest
import ru.torbetra.story.data.model.StoryApiModel
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.model.error.StoriesListError
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.utils.VpnChecker

@SolutionScope
internal class StoriesRepositoryImpl @Inject constructor(
    private val storiesMetaStorage: StoriesMetaStorage,
    private val feedShownStorage: FeedShownStorage,
    private val storyMapper: StoryMapper,
    private val feedErrorMapper: FeedErrorMapper,
    private val storyPreviewMapper: StoryPreviewMapper,
    private val storiesTelemetry: StoriesTelemetryAnalytics,
    private val api: StoriesApi,
    private val vpnChecker: VpnChecker
) : StoriesRepository {

    /**
     * A null entry in the response triggers one parse telemetry event per feed and is dropped.
     * Previews for which the mapper returns null are dropped with no telemetry, so the feed can be
     * shorter than the response.
     */
    private suspend fun StoriesFeedResponse.mapToStoriesFeed(): StoriesFeed {
        if (stories.any { it == null }) {
            storiesTelemetry.sendParseFeedError()
        }
        return StoriesFeed(
            stories = stories
                .filterNotNull()
                .map { model ->
                    val readTime = storiesMetaStorage.getStoryReadDateTime(model.id)
                    val isRotated = storiesMetaStorage.getStoryRotateStatus(model.id)
                    storyPreviewMapper.map(model, readTime, isRotated)
                }
                .filterNotNull(),
            storiesAutoSwitch = storiesAutoSwitch,
        )
    }

    /**
     * Merges the stored like flag and read time for this story id into the mapped domain story.
     */
    private suspend fun mapToStoryDomain(storyApiModel: StoryApiModel): Story {
        val isLiked = getStoryIsLiked(storyApiModel.id)
        val readTimes = storiesMetaStorage.getStoryReadDateTime(storyApiModel.id)
        return storyMapper.map(
            storyApiModel = storyApiModel,
            isLiked = isLiked,
            readDate = readTimes
        )

    }

    override suspend fun getStoriesFeed(
        feed: String
    ): Either<StoriesFeed, StoriesFeedError> {

        // Storage reads and mapping run inside runCatching as well, so an exception from a mapper
        // becomes a feed error instead of propagating.
        val result = runCatching {
            val lastVersion = feedShownStorage.getLastVersionWhenFeedShown(feed)
            api.loadFeed(
                feed = feed,
                previousVersion = lastVersion
            ).mapToStoriesFeed()
        }

        val exception = result.exceptionOrNull()
        // runCatching also catches CancellationException; rethrowing it keeps coroutine
        // cancellation working instead of reporting it as a failed load.
        if (exception is CancellationException) throw exception

        return if (exception == null) {
            Either.Left(result.getOrThrow())
        } else {
            storiesTelemetry.sendFailLoadStories(
                exception,
                TelemetryStoryComponent.PREVIEW
            )
            StoriesFeedException(
                message = "Load feed stories problem (vpn = ${vpnChecker.isVPNConnected()}, " +
                        "feed = $feed)",
                cause = exception
            ).process()

            // The exception is converted into a StoriesFeedError that callers can handle.
            val errorMapper = feedErrorMapper.map(exception)
            return Either.Right(errorMapper)
        }
    }

    override suspend fun getStoriesList(
        ids: Set<String>
    ): Either<List<Story>, StoriesListError> {
        val result = runCatching {
            val response = api.loadStories(
                request = StoriesListApiRequest(ids = ids)
            )
            // Example: five entries with one null and one without slides send both telemetry
            // events and return three stories.
            val storyApiModels = response.stories.filterNotNull()
            if (storyApiModels.size != response.stories.size) {
                storiesTelemetry.sendStoriesParseError()
            }
            if (storyApiModels.any { it.slides.isEmpty() }) {
                storiesTelemetry.sendStoryHasNoSlides()
            }
            storyApiModels
                .map { model ->
                    if (model.slides.isEmpty()) null else mapToStoryDomain(storyApiModel = model)
                }.filterNotNull()
        }

        val exception = result.exceptionOrNull()
        if (exception is CancellationException) throw exception

        return if (exception == null) {
            Either.Left(result.getOrThrow())
        } else {
            storiesTelemetry.sendFailLoadStories(
                exception,
                TelemetryStoryComponent.CONTENT
            )
            StoriesPagerException(
                message = "Load stories problem (vpn = ${vpnChecker.isVPNConnected()})",
                cause = exception
            ).process()

            // List failures use a separate mapping to StoriesListError, while the feed path maps
            // to StoriesFeedError.
            val errorMapper = feedErrorMapper.mapStoriesListError(exception)
            Either.Right(errorMapper)
        }
    }

    override suspend fun getStoryIsLiked(
        storyId: String
    ): Boolean = storiesMetaStorage.getStoryLike(storyId)

    override suspend fun markFeedAsShown(feed: String) {
        // This writes to the storage from which getStoriesFeed reads the previous feed version.
        feedShownStorage.markFeedAsShown(feed)
    }

    override suspend fun setStoryIsLiked(
        storyId: String,
        isEnabled: Boolean
    ) {
        storiesMetaStorage.setStoryLike(
            storyId = storyId,
            isEnabled = isEnabled
        )
    }

    override suspend fun setStoryRead(id: String) {
        // The read time comes from the system clock in the default time zone at the moment of the
        // call.
        val time = LocalDateTime.now()
        storiesMetaStorage.setStoryFirstDateReadTimeIsNeed(id, time)
    }

    override suspend fun setStoryRotated(id: String) {
        storiesMetaStorage.setStoryRotatedStatus(id)
    }
}
