/*
 * Implements ApiClient by building HTTP requests for experiments, deep links, cookie matching,
 * protobuf uploads and JSON identity posts, and wrapping each outcome in a Holder of status code,
 * success flag and, where parsed, a payload. Every method first tags the thread's traffic stats,
 * then sends through one of the injected OkHttp clients or the request executor. Configuration is
 * read from configProvider on each call. When no response comes back, the code becomes -1 and the
 * flag false. Deep links go through the client with redirects disabled, and the experiments call
 * goes through requestExecutor.
 */
package ru.telvolin.analytics.sdk2

import android.net.TrafficStats
import android.net.Uri

import javax.net.ssl.SSLSocketFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import ru.telvolin.analytics.sdk2.logger.Logger

internal class NetworkClient(
    private val configProvider: SessionStore,
    private val comboTrustManager: HostTrustManager,
    sslSocketFactory: SSLSocketFactory,
    private val sslPinningInterceptor: Interceptor,
    internal val client: OkHttpClient,
    private val clientDisabledRedirects: OkHttpClient,
    private val requestExecutor: EventSender3
) : ApiClient {

    override suspend fun sendRequest(userAgent: String?, flowId: String, clientId: String?): Holder<FeatureVariants?> {
        TrafficStats.setThreadStatsTag(DEFAULT_STATISTICS_TAG)
        val requestBuilder = Request.Builder()
        val builder = Uri.Builder()
            .scheme("https")
            .authority("api.analytics.example")
            .appendPath("api")
            .appendPath("splta")
            .appendPath("experiments")
            .appendQueryParameter("flowId", flowId)
        // A null clientId leaves the parameter out entirely instead of sending an empty value.
        clientId?.let { builder.appendQueryParameter("clientId", it) }

        // A null userAgent is sent as an empty User-Agent header rather than being omitted, and
        // Content-Length 0 marks the GET as having no body.
        val request = requestBuilder
            .url(builder.build().toString())
            .header("User-Agent", userAgent ?: "")
            .addHeader("Content-Length", "0")
            .get()
            .build()
        // Any failure from requestExecutor.send becomes Holder(-1, false) with no payload.
        return requestExecutor.send(request.url.toString(), HttpRequestCall(this, request)).getOrNull()?.let { response ->
            val code = response.code
            val body = response.body
            // The success flag needs a 2xx status and a body, yet the payload can still be null
            // when the body fails to parse.
            Holder(
                code,
                response.isSuccessful && body != null,
                body?.let {
                    // The body is read once through string(), and malformed JSON gives a null
                    // payload instead of an exception.
                    runCatching { JSONObject(it.string()) }.getOrNull()?.run {
                        val featuresJson = runCatching { getJSONObject("features") }.getOrNull()
                        val features = featuresJson?.let {
                            // Every feature value is turned into a string in key order, so {"x":1}
                            // becomes "x" -> "1", and a nested object becomes its JSON text.
                            it.keys().asSequence().associateWithTo(LinkedHashMap<Any?, Any?>()) { k -> (if (it.has(k)) it[k] else null).toString() }
                        }
                        val variantsJson = runCatching { getJSONArray("variants") }.getOrNull()
                        // Variants are read by index as longs, so [3,7] becomes [3L, 7L].
                        val variants = variantsJson?.let { v -> ArrayList<Any?>(List(v.length(), v::getLong)) }
                        // The payload is built only when both features and variants are present;
                        // if either is missing, it stays null even on a 200.
                        if (features != null && variants != null) FeatureVariants(features, variants) else null
                    }
                }
            )
        } ?: Holder(-1, false)
    }

    /**
     * Redirects are not followed here, so a 3xx is returned as it is, and any response with a body
     * counts as success, not only a 2xx.
     */
    override fun loadByUri(
        userAgent: String?,
        uri: Uri
    ): Holder<DeepLinkData?> {
        TrafficStats.setThreadStatsTag(DEFAULT_STATISTICS_TAG)
        val response = HttpRequests.sendRequestDefault(
            client = clientDisabledRedirects,
            request = HttpRequests.buildGetRequest(userAgent, uri),
            configuration = configProvider.getConfig()
        )
        Logger.v(TAG, "Status deeplink request:${response?.code}")
        val body = response?.body
        return Holder(
            response?.code ?: -1,
            response != null && body != null,
            body?.let { JsonMapParser.parseEvent(it.string()) }
        )
    }

    /**
     * Cookie matching posts through the redirect-following client, and the payload is whatever
     * parseMaId extracts from the body.
     */
    override fun loadByUrl(
        userAgent: String?,
        url: String?
    ): Holder<CookieData?> {
        TrafficStats.setThreadStatsTag(DEFAULT_STATISTICS_TAG)
        val response = HttpRequests.sendRequestDefault(
            client = client,
            request = HttpRequests.buildPostRequest(userAgent, url, configProvider.getConfig()),
            configuration = configProvider.getConfig()
        )
        Logger.v(TAG, "Status cookie matching:${response?.code}")
        return Holder(
            response?.code ?: -1,
            response != null && response.isSuccessful && response.body != null,
            response?.body?.parseMaId()
        )
    }

    /**
     * The protobuf upload reports failures through StatusSendErrorLogger.logError and returns only
     * the code and flag, never a payload.
     */
    override fun loadRequest(bytesHolder: BytesHolder, userAgent: String?): Holder<Any?> {
        TrafficStats.setThreadStatsTag(DEFAULT_STATISTICS_TAG)
        val response = HttpRequests.sendRequest(
            client = client,
            request = HttpRequests.buildProtobufRequest(bytesHolder, userAgent, configProvider.getConfig()),
            configuration = configProvider.getConfig(),
            onFailure = StatusSendErrorLogger::logError
        )
        Logger.v(TAG, "Status send data:${response?.code}")
        return Holder(
            response?.code ?: -1,
            response != null && response.isSuccessful && response.body != null,
        )
    }

    /**
     * Identity data is posted as JSON and, like the upload, yields only a status code and a flag
     * needing a 2xx with a body.
     */
    override fun postRequest(
        userAgent: String?,
        payload: String
    ): Holder<Any?> {
        TrafficStats.setThreadStatsTag(DEFAULT_STATISTICS_TAG)
        val response = HttpRequests.sendRequestDefault(
            client = client,
            request = HttpRequests.buildJsonRequest(userAgent, payload, configProvider.getConfig()),
            configuration = configProvider.getConfig()
        )
        Logger.v(TAG, "Status identity request:${response?.code}")
        return Holder(
            response?.code ?: -1,
            response != null && response.isSuccessful && response.body != null,
        )
    }


    companion object {
        private const val TAG = "MA_NETWORK"
        /**
         * Every request method passes this value to TrafficStats.setThreadStatsTag before sending.
         */
        private const val DEFAULT_STATISTICS_TAG = 1

        /**
         * Request timeout and server-error statuses, exposed publicly through the companion.
         */
        val RETRY_STATUS_CODES = listOf(408, 500, 502, 503, 504)
    }
}
