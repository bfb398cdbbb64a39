/*
 * Builds the two telemetry counters for stories. Each call yields an increment of 1.0, and enum
 * values become string labels, so one metric name covers every component and error combination.
 */
package ru.torbetra.story.analytics.telemetry

import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType

fun createTelemetryStoryShown(component: TelemetryStoryComponent): Metric {
    return Metric(
        name = "stories",
        value = 1.0,
        type = MetricType.COUNTER,
        labels = mapOf("component" to component.value)
    )
}

fun createTelemetryStoryError(
    component: TelemetryStoryComponent,
    error: TelemetryStoryError
): Metric {
    return Metric(
        name = "stories_error",
        value = 1.0,
        type = MetricType.COUNTER,
        labels = mapOf(
            "component" to component.value,
            "error_id" to error.value
        )
    )
}
