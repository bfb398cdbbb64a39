/*
 * Writes telemetry debug and verbose messages to Timber under one shared tag, and formats
 * validated logs and metrics into multi-line blocks framed by dashed separators.
 */
package ru.torbetra.telemetry

import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import timber.log.Timber

private const val DEBUG_LOG_TAG = "Telemetry"


fun sendDebugLog(message: String, throwable: Throwable? = null) {
    Timber.tag(DEBUG_LOG_TAG).d(throwable, message)
}

fun sendLogDebugMessage(log: ValidatedLog, message: String) {
    // Shadows the parameter: the caller's header goes first, then message, level and data.
    val message = buildString {
        append(message)
        append("\n-----------------\n")
        append("Log message: ${log.message}")
        append("\n")
        append("Level: ${log.level}")
        append("\n")
        append("Data:")
        append("\n")
        // Entries are sorted by each key's value for a stable order, but each line prints the
        // key's own string form, one entry per line.
        append(log.data.entries.sortedBy { it.key.value }.joinToString(separator = "\n") { "${it.key} : ${it.value}" })
        append("\n-----------------\n")
    }
    sendDebugLog(message)
}

fun sendMetricDebugMessage(metric: ValidatedMetric, message: String) {
    val message = buildString {
        append(message)
        append("\n-----------------\n")
        append("Metric name: ${metric.name}")
        append("\n")
        append("Value: ${metric.value}")
        append("\n")
        append("Type: ${metric.type}")
        append("\n")
        append("Labels:")
        append("\n")
        // Labels are ordered the same way as log data, by the key's value.
        append(metric.labels.entries.sortedBy { it.key.value }.joinToString(separator = "\n") { "${it.key} : ${it.value}" })
        append("\n-----------------\n")
    }
    sendDebugLog(message)
}


/**
 * Same tag as sendDebugLog but at verbose priority.
 */
fun sendVerboseLog(message: String, throwable: Throwable? = null) {
    Timber.tag(DEBUG_LOG_TAG).v(throwable, message)
}
