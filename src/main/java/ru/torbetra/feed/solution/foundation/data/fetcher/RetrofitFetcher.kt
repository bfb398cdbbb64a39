/*
 * Wraps a Retrofit call in an Either: Left holds a successful body and Right holds an error built
 * by the caller. Unsuccessful or empty responses go to responseErrorHandler and thrown exceptions
 * go to errorHandler, while commonErrorHandler reduces a throwable to a CommonError.
 */
package ru.torbetra.feed.solution.foundation.data.fetcher

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either

public fun commonErrorHandler(throwable: Throwable): CommonError = when (throwable) {
    is NoInternetException -> CommonError.NO_INTERNET
    else -> CommonError.UNKNOWN
}

@Suppress("TooGenericExceptionCaught")
public suspend inline fun <Response, Error> retrofitFetcher(
    apiCall: () -> retrofit2.Response<Response>,
    responseErrorHandler: (retrofit2.Response<Response>) -> Error,
    errorHandler: (Throwable) -> Error
): Either<Response, Error> =
    try {
        val apiResponse = apiCall()
        val response: Response = apiResponse.run {
            // Because run is inline, this return leaves retrofitFetcher itself, and a successful
            // response with a null body reaches the elvis below instead.
            if (!isSuccessful) return Either.Right(responseErrorHandler(this))
            body()
        } ?: return Either.Right(responseErrorHandler(apiResponse))

        Either.Left(response)
    } catch (e: Throwable) {
        // Rethrow cancellation instead of mapping it to an error
        coroutineContext.ensureActive()
        Either.Right(errorHandler(e))
    }
