/*
 * Lists the three metric kinds a Metric or MeasurableMetric declares.
 */
package ru.torbetra.foundation.telemetry

enum class MetricType {
    SUMMARY,
    HISTOGRAM,
    COUNTER
}
