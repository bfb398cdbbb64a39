/*
 * Substitutes canned JSON responses for OkHttp requests in debug builds, picking a FakeResponse
 * from fakeActionsByMethod by HTTP method and URL substring, with UNSPECIFIED entries as a
 * fallback. On a match it logs, sleeps for the response's delay and builds an HTTP/1.1 response
 * from it. Without a match the companion settings decide whether to proceed to the real network,
 * return an error response or throw. The companion fields are shared mutable state read on each
 * intercept, so changing them affects every instance.
 */
package ru.torbetra.foundation.solution.network

import com.google.gson.JsonObject
import java.time.Duration
import java.util.NoSuchElementException
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class FakeInterceptor(private val isDebug: Boolean) : Interceptor {

    companion object {
        /**
         * Consulted only when no fake matches; WARN falls through to the real call after the
         * missing-response log.
         */
        var errorHandlingStrategy: ErrorHandlingStrategy = ErrorHandlingStrategy.WARN
        /**
         * HTTP code given by makeNotFoundFakeResponse under ERROR_RESPONSE.
         */
        var errorResponseCode = 404
    }

    enum class ErrorHandlingStrategy {
        WARN,
        ERROR_RESPONSE,
        THROW_EXCEPTION
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Release builds, and the case where every per-method map is empty, reach the network with
        // no lookup or logging.
        if (!isDebug || isFakeActionsEmpty()) return chain.proceed(chain.request())
        val request = chain.request()
        val requestUrl = request.url.toString()

        // A method-specific match wins; only when it yields nothing is the UNSPECIFIED map
        // searched, so a GET with no GET entry may still match an UNSPECIFIED one.
        val actions = fakeActionsByMethod[request.getMethodType()]
        var fakeResponse = actions?.let { findResponse(it, requestUrl) }
        if (fakeResponse == null) {
            fakeResponse = fakeActionsByMethod[FakeResponseMethodType.UNSPECIFIED]
                ?.let { findResponse(it, requestUrl) }
        }
        if (fakeResponse == null) {
            FakeInterceptorLogger.log(
                "Fake response is missing for url $requestUrl"
            )
        }
        val response = fakeResponse?.let {
            logResponse(request, it)
            // Blocks the calling OkHttp thread for the delay; Duration.ZERO skips the sleep.
            fakeResponse.delay
                .takeIf { it != Duration.ZERO }
                ?.toMillis()
                ?.let { Thread.sleep(it) }
            makeSuccessResponse(it, chain)
        }
            ?: when {
                errorHandlingStrategy == ErrorHandlingStrategy.ERROR_RESPONSE ->
                    makeNotFoundFakeResponse(requestUrl, chain)

                // The exception leaves the chain and reaches whoever executed the call.
                errorHandlingStrategy == ErrorHandlingStrategy.THROW_EXCEPTION -> throw NoSuchElementException(
                    "Fake response is missing for url $requestUrl"
                )

                else -> chain.proceed(chain.request())
            }

        return response
    }

    private fun findResponse(responses: Map<String, FakeResponse>, requestUrl: String): FakeResponse? {
        // findLast means that among several keys contained in the URL, the one last in the map's
        // iteration order wins, e.g. keys "users" and "users/1" both match ".../users/1" and the
        // later one is chosen.
        return responses.entries.findLast { response ->
            requestUrl.contains(response.key)
        }
            ?.value
    }

    /**
     * valueOf throws for a method name with no enum constant; runCatching turns that into
     * UNSPECIFIED.
     */
    private fun Request.getMethodType() =
        runCatching { FakeResponseMethodType.valueOf(method) }
            .getOrDefault(FakeResponseMethodType.UNSPECIFIED)

    private fun isFakeActionsEmpty(): Boolean {
        // A map that holds only empty per-method maps counts as empty too.
        return fakeActionsByMethod.isEmpty() || fakeActionsByMethod.none { (_, map) ->
            map.isNotEmpty()
        }
    }

    private fun logResponse(request: Request, fakeResponse: FakeResponse) {
        val logMessage = buildString {
            append("Fake response is used for ")
            val method = request.method
            val url = request.url
            append("$method $url")
            if (fakeResponse is FakeResponseFile) {
                append("; file: ${fakeResponse.filename}")
            }
            append(", $fakeResponse")
        }
        FakeInterceptorLogger.log(logMessage)
    }

    private fun makeNotFoundFakeResponse(requestUrl: String, chain: Interceptor.Chain): Response {
        return chain
            .let { setDefaultParams(Response.Builder(), it) }
            .code(errorResponseCode)
            .message("Fake response is missing for url $requestUrl")
            .body(
                JsonObject()
                    .apply {
                        addProperty(
                            "error", "Fake response is missing for url $requestUrl"
                        )
                    }
                    .toString()
                    .toByteArray(Charsets.UTF_8)
                    .toResponseBody("application/json".toMediaTypeOrNull())
            )
            .build()
    }

    private fun makeSuccessResponse(
        fakeResponse: FakeResponse,
        chain: Interceptor.Chain
    ): Response {
        // The JSON body is also used as the status message.
        return chain.let { setDefaultParams(Response.Builder(), it) }
            .code(fakeResponse.responseCode)
            .message(fakeResponse.responseJson())
            .body(
                fakeResponse.responseJson()
                    .toByteArray(Charsets.UTF_8)
                    .toResponseBody(
                        "application/json".toMediaTypeOrNull()
                    )
            )
            .build()
    }

    /**
     * Sets the original request and a fixed protocol, which Response.Builder.build requires, plus
     * a JSON content-type header.
     */
    private fun setDefaultParams(builder: Response.Builder, chain: Interceptor.Chain): Response.Builder {
        return builder.request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .addHeader("content-type", "application/json")
    }
}
