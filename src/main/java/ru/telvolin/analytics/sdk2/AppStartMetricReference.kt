package ru.telvolin.analytics.sdk2

/**
 * Ссылка на [AnalyticsConfigRepository.fetchAppStartMetric] в виде suspend-функции.
 */
class AppStartMetricReference(
    private val receiver: AnalyticsConfigRepository
) {
    /**
     * Invoking the instance is the same as calling receiver.fetchAppStartMetric(), including its
     * result.
     */
    suspend operator fun invoke() = receiver.fetchAppStartMetric()
}
