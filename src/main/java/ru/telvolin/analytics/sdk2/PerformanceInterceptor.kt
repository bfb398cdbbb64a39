/*
 * Times each OkHttp call that passes through this interceptor and reports its URL, method, status,
 * payload sizes and content types to an optional sink as one HTTP metric. Requests whose URL
 * matches an excluded pattern are passed on without timing. IO failures are logged and then
 * rethrown.
 */
package ru.telvolin.analytics.sdk2

import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.publicapi.performance.MTInterceptor

internal class PerformanceInterceptor(
    private val sink: SdkApi?,
    private val excludedUrls: CopyOnWriteArraySet<String>,
) : MTInterceptor {

    @OptIn(ExperimentalTime::class)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request: Request = chain.request()

            if (excludedUrls.matchesAnyPattern(request.url.toString())) {
                return chain.proceed(request)
            }

            // The mark spans only proceed, so the time covers the rest of the chain and the
            // network up to the response headers, not the reading of the body.
            val start = TimeSource.Monotonic.markNow()
            val response: Response = chain.proceed(request)
            val elapsed = start.elapsedNow()

            // contentLength() returns -1 when the length is unknown, and that -1 is reported as it
            // is. Only a missing body becomes 0.
            sink?.trackHttpMetric(
                MTHttpMetric(
                    metrics = mapOf(
                        "url_response_time" to elapsed.inWholeMilliseconds.toString(),
                        "url_name" to request.url.toString(),
                        "method" to request.method,
                        "response_code" to response.code.toString(),
                        "request_payload_size" to (request.body?.contentLength() ?: 0).toString(),
                        "response_payload_size" to (response.body?.contentLength() ?: 0).toString(),
                        "request_content_type" to (request.header("Content-Type") ?: ""),
                        "response_content_type" to (response.header("Content-Type") ?: ""),
                    )
                )
            )

            return response
        } catch (e: IOException) {
            Logger.e("MA_PERFORMANCE", e.message ?: "Unknown error")
            // Rethrowing after the log lets the caller of the chain still see the failure.
            throw e
        }
    }
}
