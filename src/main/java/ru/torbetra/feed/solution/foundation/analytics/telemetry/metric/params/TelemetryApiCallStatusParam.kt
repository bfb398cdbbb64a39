/*
 * Wraps a telemetry API call status string, limiting callers to three fixed values.
 */
package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params

@JvmInline
value class TelemetryApiCallStatusParam private constructor(val value: String) {
    companion object {
        /**
         * Each getter builds a new wrapper; value-class equality compares the string.
         */
        val success get() = TelemetryApiCallStatusParam("success")
        val empty get() = TelemetryApiCallStatusParam("empty")
        val fail get() = TelemetryApiCallStatusParam("fail")
    }
}
