/*
 * Bridges the foundation Telemetry interface to the telemetry library. It converts each foundation
 * log, metric and measurable metric into the library's model and forwards the call to
 * ApiTelemetry. The conversions are private extension functions: enum levels and types map
 * one-to-one, and log data values are rewrapped by kind. AnalyticsApiFactory.preInitTelemetry
 * installs an instance of this class as the foundation implementation.
 */
package ru.torbetra.analytics.impl

import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.telemetry.Telemetry as ApiTelemetry
import ru.torbetra.telemetry.domain.models.log.Log as ApiLog
import ru.torbetra.telemetry.domain.models.log.LogLevel as ApiLogLevel
import ru.torbetra.telemetry.domain.models.metric.Metric as ApiMetric
import ru.torbetra.telemetry.domain.models.metric.MetricType as ApiMetricType
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric as ApiMeasurableMetric

internal class FoundationTelemetryImpl : Telemetry {

    /**
     * Copies name, value and labels unchanged and translates only the metric type.
     */
    private fun Metric.toLibMetric() = ApiMetric(
        name = name,
        value = value,
        labels = labels,
        type = type.toLibType()
    )

    private fun MetricType.toLibType() = when (this) {
        MetricType.COUNTER -> ApiMetricType.COUNTER
        MetricType.SUMMARY -> ApiMetricType.SUMMARY
        MetricType.HISTOGRAM -> ApiMetricType.HISTOGRAM
    }

    /**
     * Builds a library measurable metric from name, type and labels; start and stop both convert
     * through it, so one foundation metric gives the same library values on each call.
     */
    private fun MeasurableMetric.toLibType() = ApiMeasurableMetric(
        name = name,
        type = type.toLibType(),
        labels = labels
    )

    override fun sendLog(log: Log) {
        ApiTelemetry.sendLog(
            log = ApiLog(
                message = log.message,
                level = log.level.toLibLevel(),
                data = log.data.toLibData()
            )
        )
    }

    override fun sendMetric(metric: Metric) {
        ApiTelemetry.sendMetric(
            metric = metric.toLibMetric()
        )
    }

    /**
     * Uses the same conversion as sendMetric and differs only in which library call receives the
     * result.
     */
    override fun sendMetricNow(metric: Metric) {
        ApiTelemetry.sendMetricNow(
            metric = metric.toLibMetric()
        )
    }

    /**
     * isOverwriteExisting is passed to the library unchanged.
     */
    override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) {
        ApiTelemetry.startMetricMeasure(
            metric = metric.toLibType(),
            isOverwriteExisting = isOverwriteExisting
        )
    }

    override fun stopMetricMeasure(metric: MeasurableMetric) {
        ApiTelemetry.stopMetricMeasure(
            metric = metric.toLibType()
        )
    }

    private fun LogLevel.toLibLevel() = when (this) {
        LogLevel.INFO -> ApiLogLevel.INFO
        LogLevel.WARN -> ApiLogLevel.WARN
        LogLevel.ERROR -> ApiLogLevel.ERROR
    }

    /**
     * Rewraps each data value in the library's matching Float, Int or String type and keeps the
     * keys; an empty map stays empty.
     */
    private fun Map<String, Log.DataValue>.toLibData() =
        mapValues { (_, value) ->
            when (value) {
                is Log.DataValue.Float -> ApiLog.DataValue.Float(value.value)
                is Log.DataValue.Int -> ApiLog.DataValue.Int(value.value)
                is Log.DataValue.String -> ApiLog.DataValue.String(value.value)
            }
        }
}
