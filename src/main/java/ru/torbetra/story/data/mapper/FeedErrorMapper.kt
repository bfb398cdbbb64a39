/*
 * Turns thrown exceptions into domain error types for two flows, the stories feed and the stories
 * list. Both recognize the no-internet exception. Only the feed mapping looks at HTTP status
 * codes, and anything it does not recognize becomes Unknown carrying the original throwable.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import retrofit2.HttpException

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.model.error.StoriesListError

@SolutionScope
internal class FeedErrorMapper @Inject constructor() {

    fun map(throwable: Throwable): StoriesFeedError {
        return when(throwable) {
            is NoInternetException -> StoriesFeedError.NoInternet
            is HttpException -> {
                // Only status 404 becomes NotFound; a 500 or 403 response, for example, falls
                // through to Unknown.
                when(throwable.code()) {
                    404 -> StoriesFeedError.NotFound(throwable = throwable)
                    else -> StoriesFeedError.Unknown(throwable = throwable)
                }
            }
            else -> StoriesFeedError.Unknown(throwable = throwable)
        }
    }

    fun mapStoriesListError(throwable: Throwable): StoriesListError {
        return when(throwable) {
            is NoInternetException -> StoriesListError.NoInternet
            else -> StoriesListError.Unknown(throwable = throwable)
        }
    }
}
