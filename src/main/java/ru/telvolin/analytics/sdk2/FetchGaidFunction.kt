/*
 * Suspending wrapper that returns whatever the repository's fetchGaid call yields.
 */
package ru.telvolin.analytics.sdk2

internal class FetchGaidFunction(private val receiver: AnalyticsConfigRepository) {
    suspend operator fun invoke(): Any? = receiver.fetchGaid()
}
