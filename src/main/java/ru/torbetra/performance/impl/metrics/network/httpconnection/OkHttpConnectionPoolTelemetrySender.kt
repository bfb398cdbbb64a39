/*
 * Turns one window's peak HttpClientStats into two histogram metrics, for total and idle
 * connection counts. Both metrics carry the same app-version, OS-version and short-device-name
 * tags.
 */
package ru.torbetra.performance.impl.metrics.network.httpconnection

import javax.inject.Inject

import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.network.api.model.HttpClientStats
import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider

class OkHttpConnectionPoolTelemetrySender @Inject constructor(
    private val commonParamsProvider: CommonTelemetryParamsProvider,
) {
    fun send(maxStats: HttpClientStats) {
        // The three provider params become the tag map; if two share a key, mapOf keeps only the
        // last value.
        val commonTags = mapOf(
            commonParamsProvider.appVersionParam,
            commonParamsProvider.mobileOsVersionParam,
            commonParamsProvider.deviceNameShort,
        )
        // Counts are converted to Double for Metric; for example, 7 connections is sent as 7.0.
        Telemetry.sendMetric(
            Metric(
                MAX_CONNECTION_COUNT_METRIC_NAME,
                maxStats.connectionCount.toDouble(),
                MetricType.HISTOGRAM,
                commonTags
            )
        )
        Telemetry.sendMetric(
            Metric(
                MAX_IDLE_CONNECTION_COUNT_METRIC_NAME,
                maxStats.idleConnectionCount.toDouble(),
                MetricType.HISTOGRAM,
                commonTags
            )
        )
    }

    companion object {
        /**
         * The 1m suffix matches the initializer's 60-second send interval.
         */
        private const val MAX_CONNECTION_COUNT_METRIC_NAME = "max_connection_count_1m"
        private const val MAX_IDLE_CONNECTION_COUNT_METRIC_NAME = "max_idle_connection_count_1m"
    }
}
