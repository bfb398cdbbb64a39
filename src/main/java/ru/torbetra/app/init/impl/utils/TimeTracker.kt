/*
 * Tracks elapsed wall-clock milliseconds per metric name in one shared map, where startMeasure
 * stores a start time and finishMeasure or cancelMeasure consumes it.
 */
package ru.torbetra.app.init.impl.utils

internal object TimeTracker {

    private val startMetricsTime = mutableMapOf<String, Long>()

    fun startMeasure(metricName: String) {
        startMetricsTime[metricName] = System.currentTimeMillis()
    }

    fun cancelMeasure(metricName: String) {
        startMetricsTime.remove(metricName)
    }

    /**
     * Returns null if no start was recorded, and a second finish for the same name also returns
     * null because the entry is removed.
     */
    fun finishMeasure(metricName: String): Long? {
        val time = startMetricsTime.remove(metricName)
        return time?.let { System.currentTimeMillis() - it }
    }
}
