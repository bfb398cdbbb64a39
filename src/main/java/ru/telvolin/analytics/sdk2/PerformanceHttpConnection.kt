/*
 * Wraps an HttpURLConnection, forwards each overridden call to it and times connect. When the
 * URL's host plus path matches none of the excluded patterns and the delegate connects,
 * reportMetrics reads the response status and the request and response headers into an
 * MTHttpMetric for the optional listener. Excluded URLs go straight to the delegate. An
 * IOException from either step is logged and rethrown. Callers keep using the same wrapper for
 * streams and headers, which all come from the delegate.
 */
package ru.telvolin.analytics.sdk2

import android.os.SystemClock
import ru.telvolin.analytics.sdk2.logger.Logger
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The superclass keeps its own request and response fields, which none of these overrides touch;
 * headers, timeouts, method, streams and the response all live in delegate. Any newly overridden
 * method must forward to delegate as well, or it would read or change state the real connection
 * never sees.
 */
class PerformanceHttpConnection(
    private val delegate: HttpURLConnection,
    private val listener: SdkApi?,
    private val excludedUrls: CopyOnWriteArraySet<String>
) : HttpURLConnection(delegate.url) {
    override fun addRequestProperty(field: String?, newValue: String?) {
        delegate.addRequestProperty(field, newValue)
    }

    /**
     * Callers must set the method, headers and doOutput before connect, because reportMetrics
     * reads the delegate's settings at this point and, for requests without output, already
     * receives the response here.
     */
    @Throws(IOException::class)
    override fun connect() {
        // excluded URLs are connected without collecting metrics
        if (excludedUrls.matchesAnyPattern(url.host + url.path)) {
            delegate.connect()
            return
        }

        // elapsedRealtimeNanos is monotonic and keeps counting through deep sleep, so changes to
        // the wall clock cannot distort the measured duration.
        val startTime: Long = SystemClock.elapsedRealtimeNanos()
        try {
            delegate.connect()
            // Only a successful connect reports a metric.
            reportMetrics(startTime)
        }catch (e: IOException){
            // reportMetrics runs inside the try, so an IOException raised while it reads
            // responseCode or other response fields is logged here and rethrown as if connect had
            // failed. Other exception types pass through without this log.
            Logger.e(
                "MA_PERFORMANCE",
                "Error while connecting",
                e
            )
            throw e
        }
    }

    /**
     * The elapsed value is in nanoseconds, for example 250,000,000 for a quarter-second exchange,
     * and nanosToMillis converts it before it is stored as a string. responseCode is read both in
     * the condition and for the map, and the delegate returns the same cached status both times.
     */
    private fun reportMetrics(startTime: Long) {
        // Reading responseCode makes HttpURLConnection send the request and read the status line.
        // The measured time therefore covers that exchange, not just the socket connect. A value
        // of -1 means no valid HTTP status, and then no metric is sent. Connections with output
        // enabled are skipped here, so the caller can still write the request body.
        if (!delegate.doOutput && delegate.responseCode > 0) {
            // Any header the caller never set is recorded as an empty value.
            val attributes = mapOf(
                "url_response_time" to nanosToMillis(SystemClock.elapsedRealtimeNanos() - startTime).toString(),
                "url_name" to url.toString(),
                "method" to delegate.requestMethod,
                "response_code" to delegate.responseCode.toString(),
                "request_payload_size" to delegate.getRequestProperty("Content-Length"),
                "response_payload_size" to delegate.contentLength.toString(),
                "request_content_type" to delegate.getRequestProperty("Content-Type"),
                "response_content_type" to delegate.contentType,
            )
            // orEmpty only replaces nulls, such as a missing response content type; a
            // contentLength of -1, which HttpURLConnection returns when the length is unknown, is
            // kept as the string -1.
            val metric = MTHttpMetric(attributes.mapValues { it.value.orEmpty() })
            // With a null listener the response has still been read and the attributes built; only
            // the delivery is skipped.
            listener?.trackHttpMetric(metric)
        }
    }

    override fun disconnect() {
        delegate.disconnect()
    }

    override fun getAllowUserInteraction(): Boolean = delegate.allowUserInteraction

    override fun getConnectTimeout(): Int = delegate.connectTimeout

    //might throw an exception, will not handle those (?)
    override fun getContent(): Any = delegate.content

    override fun getContent(rawClasses: Array<out Class<out Any>>?): Any = delegate.getContent(rawClasses)

    override fun getContentEncoding(): String? = delegate.contentEncoding

    override fun getContentLength(): Int = delegate.contentLength

    override fun getContentLengthLong(): Long = delegate.contentLengthLong

    override fun getContentType(): String? = delegate.contentType

    override fun getDate(): Long = delegate.date

    override fun getDefaultUseCaches(): Boolean = delegate.defaultUseCaches

    override fun getDoInput(): Boolean = delegate.doInput

    override fun getDoOutput(): Boolean = delegate.doOutput

    override fun getErrorStream(): InputStream? = delegate.errorStream

    override fun getExpiration(): Long = delegate.expiration

    override fun getHeaderField(pos: Int): String? = delegate.getHeaderField(pos)

    override fun getHeaderField(key: String?): String? = delegate.getHeaderField(key)

    override fun getHeaderFieldDate(field: String?, defaultValue: Long): Long = delegate.getHeaderFieldDate(field, defaultValue)

    override fun getHeaderFieldInt(field: String?, defaultValue: Int): Int = delegate.getHeaderFieldInt(field, defaultValue)

    override fun getHeaderFieldKey(posn: Int): String? = delegate.getHeaderFieldKey(posn)

    override fun getHeaderFieldLong(name: String?, Default: Long): Long = delegate.getHeaderFieldLong(name, Default)

    override fun getHeaderFields(): MutableMap<String, MutableList<String>> = delegate.headerFields

    override fun getIfModifiedSince(): Long = delegate.ifModifiedSince

    //might throw an exception, will not handle those (?)
    override fun getInputStream(): InputStream = delegate.inputStream

    override fun getInstanceFollowRedirects(): Boolean = delegate.instanceFollowRedirects

    override fun getLastModified(): Long = delegate.lastModified

    //might throw an exception, will not handle those (?)
    override fun getOutputStream(): OutputStream = delegate.outputStream

    //might throw an exception, will not handle those (?)
    override fun getPermission(): Permission = delegate.permission

    override fun getReadTimeout(): Int = delegate.readTimeout

    override fun getRequestMethod(): String = delegate.requestMethod

    override fun getRequestProperties(): MutableMap<String, MutableList<String>> = delegate.requestProperties

    override fun getRequestProperty(field: String?): String? = delegate.getRequestProperty(field)

    /**
     * If connect has not run, the delegate sends the request here without any timing; after a
     * measured connect it returns the status already read in reportMetrics.
     */
    override fun getResponseCode(): Int = delegate.responseCode

    override fun getResponseMessage(): String = delegate.responseMessage

    override fun getURL(): URL = delegate.url

    override fun getUseCaches(): Boolean = delegate.useCaches

    override fun setAllowUserInteraction(newValue: Boolean) {
        delegate.allowUserInteraction = newValue
    }

    override fun setChunkedStreamingMode(chunkLength: Int) {
        delegate.setChunkedStreamingMode(chunkLength)
    }

    override fun setConnectTimeout(timeoutMillis: Int) {
        delegate.connectTimeout = timeoutMillis
    }

    override fun setDefaultUseCaches(newValue: Boolean) {
        delegate.defaultUseCaches = newValue
    }

    override fun setDoInput(newValue: Boolean) {
        delegate.doInput = newValue
    }

    override fun setDoOutput(newValue: Boolean) {
        // Set to true before connect, this makes reportMetrics skip the request, so connections
        // that send a body are never measured.
        delegate.doOutput = newValue
    }

    override fun setFixedLengthStreamingMode(contentLength: Int) {
        delegate.setFixedLengthStreamingMode(contentLength)
    }

    override fun setFixedLengthStreamingMode(contentLength: Long) {
        delegate.setFixedLengthStreamingMode(contentLength)
    }

    override fun setIfModifiedSince(newValue: Long) {
        delegate.ifModifiedSince = newValue
    }

    override fun setInstanceFollowRedirects(followRedirects: Boolean) {
        delegate.instanceFollowRedirects = followRedirects
    }

    override fun setReadTimeout(timeoutMillis: Int) {
        delegate.readTimeout = timeoutMillis
    }

    override fun setRequestMethod(newMethod: String?) {
        delegate.requestMethod = newMethod
    }

    override fun setRequestProperty(field: String?, newValue: String?) {
        delegate.setRequestProperty(field, newValue)
    }

    override fun setUseCaches(newValue: Boolean) {
        delegate.useCaches = newValue
    }

    override fun toString(): String {
        return delegate.toString()
    }

    override fun usingProxy(): Boolean = delegate.usingProxy()
}
