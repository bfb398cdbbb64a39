/*
 * Lists the three metric kinds a Metric or ValidatedMetric can carry.
 */
package ru.torbetra.telemetry.domain.models.metric

enum class MetricType {
    SUMMARY,
    HISTOGRAM,
    COUNTER,
}
