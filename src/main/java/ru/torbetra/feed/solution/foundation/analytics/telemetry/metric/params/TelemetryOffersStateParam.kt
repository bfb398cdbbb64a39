/*
 * Names the three offers states reported as a telemetry parameter.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params

enum class TelemetryOffersStateParam {
    LOADED,
    FAILED,
    NONE,
}
