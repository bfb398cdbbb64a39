/*
 * Times the phases of each OkHttp call with SystemClock.elapsedRealtime and reports one
 * HttpMetrics per call. State is kept per Call in two concurrent maps: callStart creates the
 * timing entry, later events start or stop its intervals, and collect registers the callback that
 * receives the result. The first of callEnd, callFailed or canceled stops the total interval and
 * delivers the metrics, removing both entries. The callback must be registered before that
 * terminal event, or the metrics are dropped.
 */
package ru.torbetra.network.impl.http.metrics

import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class HttpMetricsCollector : EventListener() {

    /**
     * Per-call timing state, present from callStart until the first terminal event.
     */
    private val metricsMap = ConcurrentHashMap<Call, CollectingHttpMetrics>()

    /**
     * Result callbacks registered by collect, removed once their metrics are delivered.
     */
    private val onCollectedListeners = ConcurrentHashMap<Call, (HttpMetrics) -> Unit>()

    /**
     * Calling collect again for the same call replaces its callback; onStarted runs synchronously
     * on the caller's thread.
     */
    fun collect(call: Call, onStarted: () -> Unit, onCollected: (HttpMetrics) -> Unit) {
        onCollectedListeners[call] = onCollected
        onStarted()
    }

    /**
     * Removing the metrics first makes any later terminal event for the same call a no-op; if no
     * callback is registered, the metrics are discarded.
     */
    private fun onCollected(call: Call) {
        val metrics = metricsMap.remove(call)
        metrics ?: return
        val onCollected = onCollectedListeners.remove(call) ?: return
        // Each duration is null when its phase was never both started and stopped, for example
        // dnsMs on a pooled connection.
        val stepDurations = HttpStepDurations(
            totalMs = metrics.intervals.total.duration,
            dnsMs = metrics.intervals.dns.duration,
            callMs = metrics.intervals.call.duration,
            connectionMs = metrics.intervals.connection.duration,
            tlsMs = metrics.intervals.tls.duration,
            roundTimeTripMs = metrics.intervals.roundTripTime,
            timeToFirstByteMs = metrics.intervals.timeToFirstByte
        )
        onCollected(
            HttpMetrics(
                protocol = metrics.protocol,
                tlsVersion = metrics.tlsVersion,
                isConnectionReused = metrics.isConnectionReused,
                stepDurations = stepDurations,
                result = metrics.httpRequestResult
            )
        )
    }

    /**
     * Any existing entry for this call is replaced, restarting all intervals.
     */
    override fun callStart(call: Call) {
        metricsMap[call] = CollectingHttpMetrics(call)
        call.updateMetric {
            it.intervals.call.startMeasure()
            it.intervals.total.startMeasure()
        }
    }

    override fun callEnd(call: Call) {
        call.updateMetric {
            it.intervals.total.stopMeasure()
        }
        onCollected(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        call.updateMetric {
            it.failure = ioe
            it.intervals.total.stopMeasure()
        }
        onCollected(call)
    }

    /**
     * The result becomes Cancelled because call.isCanceled() is checked first; a later callFailed
     * finds no entry and does nothing.
     */
    override fun canceled(call: Call) {
        call.updateMetric {
            it.intervals.total.stopMeasure()
        }
        onCollected(call)
    }

    override fun dnsStart(call: Call, domainName: String) {
        call.updateMetric {
            it.intervals.dns.startMeasure()
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        call.updateMetric {
            it.intervals.dns.stopMeasure()
        }
    }

    /**
     * A further connection attempt on the same call overwrites the start time.
     */
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        call.updateMetric {
            it.intervals.connection.startMeasure()
        }
    }

    override fun secureConnectStart(call: Call) {
        call.updateMetric {
            it.intervals.tls.startMeasure()
        }
    }

    /**
     * The version is the TlsVersion enum name, for example TLS_1_3, or null when there was no
     * handshake.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        call.updateMetric {
            it.intervals.tls.stopMeasure()
            val tlsVersion = handshake?.tlsVersion?.name
            it.tlsVersion = tlsVersion
        }
    }

    /**
     * TLS setup happens between connectStart and connectEnd, so connectionMs includes tlsMs.
     */
    override fun connectEnd(
        call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?,
    ) {
        call.updateMetric {
            it.intervals.connection.stopMeasure()
            it.protocol = protocol
        }
    }

    override fun requestHeadersStart(call: Call) {
        call.updateMetric {
            it.intervals.request.startMeasure()
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        call.updateMetric {
            it.intervals.request.stopMeasure()
        }
    }

    /**
     * Stopping again after the body moves the finish past requestHeadersEnd, so requestMs covers
     * headers plus body when a body is sent.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        call.updateMetric {
            it.intervals.request.stopMeasure()
        }
    }

    override fun responseHeadersStart(call: Call) {
        call.updateMetric {
            it.intervals.response.startMeasure()
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        call.updateMetric {
            it.intervals.response.stopMeasure()
        }
    }

    /**
     * As with the request, the response finish is pushed to the end of the body when one is read.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        call.updateMetric {
            it.intervals.response.stopMeasure()
        }
    }

    /**
     * Ends the call interval at proxy selection; if that event never fires, callMs stays null.
     */
    override fun proxySelectStart(call: Call, url: HttpUrl) {
        call.updateMetric {
            it.intervals.call.stopMeasure()
        }
    }

    /**
     * Events for calls without an entry are ignored.
     */
    private fun Call.updateMetric(block: (CollectingHttpMetrics) -> Unit) {
        metricsMap[this]?.let(block)
    }

    private class CollectingHttpMetrics(
        val call: Call,
        var protocol: Protocol? = null,
        var tlsVersion: String? = null,
        val intervals: Intervals = Intervals(),
        var failure: Throwable? = null
    ) {
        /**
         * Treated as reused when neither DNS lookup nor connecting started on this call.
         */
        val isConnectionReused: Boolean
            get() = intervals.dns.start == null && intervals.connection.start == null

        /**
         * Cancellation takes precedence over a recorded failure.
         */
        val httpRequestResult: HttpRequestResult
            get() = when {
                call.isCanceled() -> HttpRequestResult.Cancelled
                failure != null -> HttpRequestResult.Failed(failure!!)
                else -> HttpRequestResult.Success
            }
    }

    private class Intervals(
        val call: MutableInterval = MutableInterval(),
        val total: MutableInterval = MutableInterval(),
        val request: MutableInterval = MutableInterval(),
        val response: MutableInterval = MutableInterval(),
        val dns: MutableInterval = MutableInterval(),
        val connection: MutableInterval = MutableInterval(),
        val tls: MutableInterval = MutableInterval()
    ) {
        /**
         * Spans from connection start to TLS start, e.g. 1000 and 1040 give 40; it is null when no
         * TLS handshake started.
         */
        val roundTripTime: Long?
            get() = MutableInterval(
                _start = connection.start,
                _finish = tls.start
            ).duration

        /**
         * Measures from the send time to response headers start; on a pooled connection
         * connection.start is null, so request.start 5000 and response.start 5120 give 120.
         */
        val timeToFirstByte: Long?
            get() {
                val sent = connection.start?.takeIf { it != 0L } ?: request.start
                val responded = response.start
                return MutableInterval(_start = sent, _finish = responded).duration
            }
    }

    /**
     * Duration is null until both ends are set and is clamped at zero, so start 200 and finish 150
     * give 0. Each start or stop call overwrites its earlier value.
     */
    private class MutableInterval(
        private var _start: Long? = null,
        private var _finish: Long? = null
    ) {
        val start: Long? get() = _start
        val finish: Long? get() = _finish
        val duration: Long?
            get() {
                val start = start ?: return null
                val finish = finish ?: return null
                return (finish - start).coerceAtLeast(0)
            }

        fun startMeasure() {
            _start = SystemClock.elapsedRealtime()
        }

        fun stopMeasure() {
            _finish = SystemClock.elapsedRealtime()
        }
    }
}
