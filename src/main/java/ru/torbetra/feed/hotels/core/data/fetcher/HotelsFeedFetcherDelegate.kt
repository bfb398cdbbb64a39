/*
 * Generic HotelsFeedFetcher that runs a suspending Retrofit call and converts the outcome to
 * Either, with Left for a successful non-null body and Right for every error. Unsuccessful
 * responses pass their error body to the injected errorParser. Thrown exceptions become
 * HotelsFeedCommonError, with NO_INTERNET separated from UNKNOWN.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.ResponseBody
import retrofit2.Response
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either

internal class HotelsFeedFetcherDelegate<I, O>(
    private val apiCall: suspend (I) -> Response<O>,
    private val errorParser: (ResponseBody) -> HotelsFeedError,
) : HotelsFeedFetcher<I, O> {

    override suspend fun invoke(request: I): Either<O, HotelsFeedError> {
        return try {
            val response = apiCall(request)
            val data = response.fromResponse { body ->
                val error = body?.let { errorParser(it) } ?: HotelsFeedCommonError(CommonError.UNKNOWN)
                Either.Right(error)
            }
            data
        } catch (t: Throwable) {
            // Rethrows if the coroutine was cancelled
            currentCoroutineContext().ensureActive()
            // Reached only while the coroutine is still active, so cancellation never turns into
            // an error result; NoInternetException is mapped without logging.
            val error = if (t is NoInternetException) {
                CommonError.NO_INTERNET
            } else {
                logSearchOffersError(t, "Unknown error happened while fetching hotels")
                CommonError.UNKNOWN
            }
            Either.Right(HotelsFeedCommonError(error))
        }
    }

    private fun <T> Response<T>.fromResponse(errorHandler: (ResponseBody?) -> Either.Right<T, HotelsFeedError>): Either<T, HotelsFeedError> {
        val data = body()

        // A successful response whose body is null, as Retrofit reports for a 204, is routed to
        // the error handler too.
        return if (isSuccessful && data != null) {
            Either.Left(data)
        } else {
            errorHandler(errorBody())
        }
    }
}
