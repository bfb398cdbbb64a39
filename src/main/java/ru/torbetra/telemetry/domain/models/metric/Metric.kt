/*
 * Raw metric input whose empty name or labels ValidatedMetric.from rejects or drops.
 */
package ru.torbetra.telemetry.domain.models.metric

data class Metric(
    val name: String,
    val value: Double,
    val type: MetricType,
    val labels: Map<String, String> = emptyMap(),
)
