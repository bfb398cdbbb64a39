/*
 * Suspending callable that calls fetchIsCharging on the stored repository and returns its result.
 */
package ru.telvolin.analytics.sdk2

/**
 * Ссылка на метод fetchIsCharging.
 */
internal class FetchIsChargingReference(
    private val receiver: AnalyticsConfigRepository
) {

    suspend operator fun invoke(): Any? = receiver.fetchIsCharging()
}
