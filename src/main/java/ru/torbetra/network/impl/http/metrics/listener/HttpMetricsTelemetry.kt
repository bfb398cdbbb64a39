/*
 * Sends one SUMMARY metric for each duration entry. The metric name is built from the request
 * path, and every metric of the request carries the same metadata map.
 */
package ru.torbetra.network.impl.http.metrics.listener

import okhttp3.Request
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import timber.log.Timber

internal object HttpMetricsTelemetry {

    fun onStarted(request: Request) {
    }

    fun onCollected(request: Request, durationMetrics: Map<String, Long>, metadata: Map<String, String>) {
        // The path /api/v1/offers gives api_v1_offers, so its total duration is sent as
        // http_api_v1_offers_total_duration.
        val urlPath = request.url.pathSegments.joinToString("_")
        durationMetrics.forEach { (durationName, durationMs) ->
            runCatching {
                // Each entry is wrapped on its own, so a failed send is only logged and the
                // remaining entries are still sent.
                val metricName = "http_${urlPath}_${durationName}_duration"
                // The value is converted to seconds, so 1250 ms is sent as 1.25.
                val durationSec = durationMs.toDouble() / 1000.0
                Telemetry.sendMetric(Metric(metricName, durationSec, MetricType.SUMMARY, metadata))
            }.onFailure { Timber.e("Problem when try send event to Telemetry: $it") }
        }
    }
}
