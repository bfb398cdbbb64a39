/*
 * Raw metric description (name, type and string labels) before any validation.
 */
package ru.torbetra.telemetry.domain.models.metric.measure

import ru.torbetra.telemetry.domain.models.metric.MetricType

data class MeasurableMetric(
    val name: String,
    val type: MetricType,
    val labels: Map<String, String>
)
