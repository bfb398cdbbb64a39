/*
 * Turns collected HttpMetrics into a map of durations and a map of metadata, then passes both with
 * the request to HttpMetricsTelemetry, which sends them. onStarted only forwards the request. The
 * file-private toMetadataValue extension maps the request result to a fixed label.
 */
package ru.torbetra.network.impl.http.metrics.listener

import okhttp3.Protocol
import okhttp3.Request
import ru.torbetra.network.impl.http.metrics.HttpMetrics
import ru.torbetra.network.impl.http.metrics.HttpRequestResult

object HttpMetricsCollectionListenerImpl : HttpMetricsCollectionListener {

    override fun onStarted(request: Request) {
        HttpMetricsTelemetry.onStarted(request)
    }

    override fun onCollected(request: Request, metrics: HttpMetrics) {
        val durationMetrics: MutableMap<String, Long> = mutableMapOf()
        val metadata: MutableMap<String, String> = mutableMapOf()

        // Each step that has a value is stored under a short key, with roundTimeTripMs as rtt and
        // timeToFirstByteMs as ttb; a null step is left out of the map rather than sent as zero.
        metrics.stepDurations.callMs?.let { durationMetrics["call"] = it }
        metrics.stepDurations.dnsMs?.let { durationMetrics["dns"] = it }
        metrics.stepDurations.tlsMs?.let { durationMetrics["tls"] = it }
        metrics.stepDurations.totalMs?.let { durationMetrics["total"] = it }
        metrics.stepDurations.roundTimeTripMs?.let { durationMetrics["rtt"] = it }
        metrics.stepDurations.timeToFirstByteMs?.let { durationMetrics["ttb"] = it }
        metrics.stepDurations.connectionMs?.let { durationMetrics["connection"] = it }

        metadata["result"] = metrics.result.toMetadataValue()
        metrics.tlsVersion?.let { metadata["tls_version"] = it }
        metrics.protocol?.let { metadata["protocol"] = it.toString() }
        // result and connection_reused are always set, while tls_version and protocol appear only
        // when they are known.
        metadata["connection_reused"] = if (metrics.isConnectionReused) "yes" else "no"

        HttpMetricsTelemetry.onCollected(request, durationMetrics, metadata)
    }
}

/**
 * The when has no else branch, so a new HttpRequestResult subtype or Failed.Cause value will not
 * compile until it gets a label here.
 */
private fun HttpRequestResult.toMetadataValue(): String = when (this) {
    is HttpRequestResult.Cancelled -> "cancelled"
    is HttpRequestResult.Failed -> when (cause) {
        HttpRequestResult.Failed.Cause.TIMEOUT -> "timeout"
        HttpRequestResult.Failed.Cause.OTHER -> "unknown_error"
        HttpRequestResult.Failed.Cause.NO_INTERNET -> "no_internet"
        HttpRequestResult.Failed.Cause.SERVER_ERROR -> "server_error"
    }

    is HttpRequestResult.Success -> "success"
}
