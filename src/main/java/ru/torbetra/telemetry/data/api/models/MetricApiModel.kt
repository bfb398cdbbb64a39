/*
 * Serializable metric with a name, a numeric value and a labels map that may be null.
 */
package ru.torbetra.telemetry.data.api.models

import kotlinx.serialization.Serializable

@Serializable
internal class MetricApiModel(
    val name: String,
    val value: Double,
    val labels: Map<String, String>?,
)
