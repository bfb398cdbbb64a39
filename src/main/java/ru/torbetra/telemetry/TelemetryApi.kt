/*
 * Contract for sending logs and metrics, each with a separate Now variant, and for starting and
 * stopping measurable metric measurements; starting defaults to not overwriting an existing
 * measure.
 */
package ru.torbetra.telemetry

import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric

interface TelemetryApi {

    fun sendLog(log: Log)

    fun sendLogNow(log: Log)

    fun sendMetric(metric: Metric)

    fun sendMetricNow(metric: Metric)

    fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean = false)

    fun stopMetricMeasure(metric: MeasurableMetric)
}
