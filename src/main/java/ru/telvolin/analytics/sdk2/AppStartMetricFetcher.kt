package ru.telvolin.analytics.sdk2

class AppStartMetricFetcher(private val receiver: DeviceMetricsCollector) {
    /**
     * Returns the collector's app start metric map, or null when it gives none.
     */
    suspend operator fun invoke(): HashMap<*, *>? {
        return receiver.fetchAppStartMetric()
    }
}
