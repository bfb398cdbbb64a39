/*
 * Holds one metric value with its name, type and labels, which default to empty.
 */
package ru.torbetra.foundation.telemetry

data class Metric(
    val name: String,
    val value: Double,
    val type: MetricType,
    val labels: Map<String, String> = emptyMap(),
)
