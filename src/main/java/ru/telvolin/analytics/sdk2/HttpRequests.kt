/*
 * Builds OkHttp clients and requests for the SDK's cookie-matching, metric and identity endpoints,
 * and runs calls through the Firebase Performance OkHttp wrapper. Each endpoint request starts
 * from a URL in Configuration2 and gets the flowId query parameter appended. A null user agent is
 * sent as an empty User-Agent header. Call failures are never thrown to the caller: they come back
 * either as a Result or as a null Response.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import androidx.core.net.toUri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.logging.HttpLoggingInterceptor
import ru.telvolin.analytics.sdk2.MaskingUtils.maskedUUIDPrefix
import ru.telvolin.analytics.sdk2.logger.Logger

internal object HttpRequests {
    /**
     * A single logging interceptor at BODY level is shared by every client that enables logging,
     * so full request and response bodies are logged.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    fun createHttpClientBuilder(
        tm: HostTrustManager,
        sslSocketFactory: SSLSocketFactory,
        sslPinningInterceptor: Interceptor,
        enableLogging: Boolean,
        followRedirects: Boolean = true
    ): OkHttpClient.Builder {
        // Connect and read timeouts are both 20 seconds. When logging is on, its interceptor is
        // added before the pinning interceptor, so it runs first among the application
        // interceptors.
        return OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, trustManager = tm)
            .connectTimeout(timeout = 20, unit = TimeUnit.SECONDS)
            .readTimeout(timeout = 20, unit = TimeUnit.SECONDS)
            .followRedirects(followRedirects)
            .also { builder ->
                if (enableLogging) {
                    builder.addInterceptor(loggingInterceptor)
                }
                builder.addInterceptor(sslPinningInterceptor)
            }
    }

    /**
     * The GET sets Content-Length to 0 explicitly.
     */
    fun buildGetRequest(userAgent: String?, uri: Uri): Request {
        return Request.Builder()
            .url(url = uri.toString())
            .header(name = HEADER_USER_AGENT, value = userAgent.orEmpty())
            .addHeader(name = HEADER_CONTENT_LENGTH, value = 0.toString())
            .get()
            .build()
    }

    fun buildPostRequest(
        userAgent: String?,
        maId: String?,
        configuration: Configuration2
    ): Request {
        val cookieMatchingUri = configuration.cookieMatchingUrl.toUri()
        val builder = cookieMatchingUri.buildUpon()
        builder.appendQueryParameter(API_FLOW_ID_PARAM, configuration.flowId)
        val uri = builder.build()
        return Request.Builder()
            .url(url = uri.toString())
            .header(name = HEADER_USER_AGENT, value = userAgent.orEmpty())
            .apply {
                // The Cookie header is added only when maId is not null.
                maIdCookie(maId)?.let {
                    header(name = HEADER_COOKIE, value = it)
                }
            }
            .addHeader(name = HEADER_CONTENT_LENGTH, value = 0.toString())
            .post(body = EMPTY_REQUEST)
            .build()
    }

    /**
     * Posts raw protobuf bytes to metricApiUrl. The body has no media type of its own, so the
     * Content-Type header is the only place the protobuf type is stated.
     */
    fun buildProtobufRequest(
        request: BytesHolder,
        userAgent: String?,
        configuration: Configuration2
    ): Request {
        val apiUri = configuration.metricApiUrl.toUri()
        val builder = apiUri.buildUpon()
        builder.appendQueryParameter(API_FLOW_ID_PARAM, configuration.flowId)
        val endpointUrl = builder.build()

        val body = request.bytes.toRequestBody()
        return Request.Builder()
            .url(url = endpointUrl.toString())
            .header(name = HEADER_USER_AGENT, value = userAgent.orEmpty())
            .addHeader(name = HEADER_CONTENT_TYPE, value = HEADER_CONTENT_TYPE_PROTOBUF)
            .post(body = body)
            .build()
    }

    /**
     * Posts a JSON string to identityApiUrl. The body carries a UTF-8 JSON media type, and the
     * Content-Type header is also set explicitly.
     */
    fun buildJsonRequest(
        userAgent: String?,
        jsonBody: String,
        configuration: Configuration2
    ): Request {
        val apiUri = configuration.identityApiUrl.toUri()
        val builder = apiUri.buildUpon()
        builder.appendQueryParameter(API_FLOW_ID_PARAM, configuration.flowId)
        val endpointUrl = builder.build()

        val body = jsonBody.toRequestBody(contentType = jsonMediaType)
        return Request.Builder()
            .url(url = endpointUrl.toString())
            .header(name = HEADER_USER_AGENT, value = userAgent.orEmpty())
            .addHeader(name = HEADER_CONTENT_TYPE, value = HEADER_CONTENT_TYPE_JSON)
            .post(body = body)
            .build()
    }

    /**
     * Any exception from executing the call becomes a failed Result. A successful Response is
     * returned open, so the caller must close it.
     */
    fun executeCall(client: OkHttpClient, request: Request): Result<Response> {
        return runCatching {
            FirebasePerfOkHttpClient.execute(client.newCall(request = request))
        }
    }

    /**
     * Logs only a masked prefix of the flowId. On any exception, the error goes to onFailure and
     * null is returned. A non-null Response is returned open and must be closed by the caller.
     */
    fun sendRequest(
        client: OkHttpClient,
        request: Request,
        configuration: Configuration2,
        onFailure: (Throwable) -> Unit
    ): Response? {
        val result = runCatching {
            Logger.d(
                tag = "MA_NETWORK",
                msg = "Send data for flowId:${configuration.flowId.maskedUUIDPrefix()}"
            )
            FirebasePerfOkHttpClient.execute(client.newCall(request))
        }

        result.onFailure { error ->
            onFailure(error)
        }

        return result.getOrNull()
    }

    /**
     * Same as sendRequest with NoOpErrorHandler as onFailure; the result is null on any failure.
     */
    fun sendRequestDefault(
        client: OkHttpClient,
        request: Request,
        configuration: Configuration2
    ): Response? {
        return sendRequest(
            client = client,
            request = request,
            configuration = configuration,
            onFailure = NoOpErrorHandler
        )
    }

    private const val HEADER_USER_AGENT = "User-Agent"
    private const val HEADER_COOKIE = "Cookie"
    private const val HEADER_CONTENT_LENGTH = "Content-Length"
    private const val HEADER_CONTENT_TYPE = "Content-Type"
    private const val HEADER_CONTENT_TYPE_PROTOBUF = "application/x-protobuf"
    private const val HEADER_CONTENT_TYPE_JSON = "application/json"
    private const val API_FLOW_ID_PARAM = "flowId"
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Wraps the id as-is with no encoding, for example "x1" becomes "ma_id=x1"; null gives no
     * cookie.
     */
    private fun maIdCookie(maId: String?): String? {
        if (maId == null) {
            return null
        }
        return "ma_id=$maId"
    }
}
