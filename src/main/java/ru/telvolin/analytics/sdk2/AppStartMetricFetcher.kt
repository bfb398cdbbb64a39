package ru.telvolin.analytics.sdk2

class AppStartMetricFetcher(private val receiver: AnalyticsConfigRepository) {
    /**
     * Returns the app start metric, or null when none is measured.
     */
    suspend operator fun invoke(): AppStartMetric? {
        return receiver.fetchAppStartMetric()
    }
}
