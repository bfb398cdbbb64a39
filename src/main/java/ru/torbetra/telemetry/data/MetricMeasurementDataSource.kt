/*
 * Times measurable metrics. A start stores the metric with the current instant in a shared list. A
 * stop finds the first matching entry, removes every match and returns the elapsed seconds as a
 * metric. Both public calls lock the same list.
 */
package ru.torbetra.telemetry.data

import java.time.Duration
import java.time.Instant
import ru.torbetra.telemetry.sendDebugLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric

class MetricMeasurementDataSource {

    private val metricToStartTime = mutableListOf<Pair<ValidatedMeasurableMetric, Instant>>()

    /**
     * True when each entry of this map has an equal value in other, so this is a subset of other;
     * an empty receiver matches anything.
     */
    private fun Map<*, *>.containsAll(other: Map<*, *>): Boolean {
        if (this.isEmpty()) return true
        return this.all { (key, value) -> other[key] == value }
    }

    /**
     * Receiver is the stored metric: stored labels {a=1} match given {a=1, b=2}, but not the
     * reverse.
     */
    private fun ValidatedMeasurableMetric.isTheSame(other: ValidatedMeasurableMetric): Boolean {
        if (this.name != other.name) return false
        if (this.type != other.type) return false
        if (!this.labels.containsAll(other.labels)) return false
        return true
    }

    private fun removeExistingMetric(metric: ValidatedMeasurableMetric): Boolean {
        return metricToStartTime.removeAll { (existingMetric, _) ->
            existingMetric.isTheSame(metric)
        }
    }

    fun startMetricMeasure(metric: ValidatedMeasurableMetric, isOverwriteExisting: Boolean) {
        synchronized(metricToStartTime) {
            // Without overwrite, a repeated start adds a second entry instead of replacing the
            // first.
            if (isOverwriteExisting) {
                removeExistingMetric(metric)
            }
            metricToStartTime.add(metric to Instant.now())
            sendDebugLog("Metric measurement is started: $metric")
        }
    }

    fun stopMetricMeasure(metric: ValidatedMeasurableMetric): ValidatedMetric? {
        synchronized(metricToStartTime) {
            // Insertion order means the oldest matching start is used.
            val startTime = metricToStartTime.firstOrNull { it.first.isTheSame(metric) }?.second
            return if (startTime != null) {
                // Removes every matching entry, so one stop ends all open measurements for that
                // metric.
                removeExistingMetric(metric)
                val endTime = Instant.now()
                // Whole milliseconds become seconds, e.g. 1500 ms gives 1.5.
                val duration = Duration.between(startTime, endTime).toMillis().toDouble() / 1_000.0
                ValidatedMetric(
                    name = metric.name,
                    value = duration,
                    type = metric.type,
                    labels = metric.labels
                ).also {
                    sendDebugLog("Metric is measured: $it")
                }
            } else {
                sendDebugLog("Measurement is not found for metric: $metric")
                null
            }
        }
    }
}
