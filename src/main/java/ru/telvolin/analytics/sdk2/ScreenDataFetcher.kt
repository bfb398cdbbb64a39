/*
 * Suspends on the repository's screen data fetch and returns its nullable result as is.
 */
package ru.telvolin.analytics.sdk2

internal class ScreenDataFetcher(private val repository: AnalyticsConfigRepository) {
    suspend operator fun invoke(): Any? {
        return repository.fetchScreenData()
    }
}
