/*
 * Describes how an HTTP call ended: success, cancellation, or failure reduced to one of four
 * causes.
 */
package ru.torbetra.network.impl.http.metrics

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import ru.torbetra.foundation.solution.network.exception.NoInternetException

sealed interface HttpRequestResult {
    data object Success : HttpRequestResult

    @JvmInline
    value class Failed private constructor(val cause: Cause) : HttpRequestResult {
        companion object {
            /**
             * With a private constructor, a Failed value can only be built through this mapping by
             * exception type; e.g. SocketTimeoutException gives TIMEOUT, while an unlisted type
             * such as a plain IOException gives OTHER.
             */
            operator fun invoke(throwable: Throwable): Failed {
                return Failed(
                    when (throwable) {
                        is TimeoutException, is SocketTimeoutException -> Cause.TIMEOUT
                        is NoInternetException -> Cause.NO_INTERNET
                        is HttpException -> Cause.SERVER_ERROR
                        else -> Cause.OTHER
                    }
                )
            }
        }

        enum class Cause {
            TIMEOUT,
            NO_INTERNET,
            SERVER_ERROR,
            OTHER
        }
    }

    data object Cancelled : HttpRequestResult
}
