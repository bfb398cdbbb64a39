package ru.telvolin.analytics.sdk2

@Suppress("unchecked_cast")
class CookieMatchObserver(val owner: AnalyticsTracker) {
    /**
     * Suspends until the session flow completes. One collector receives every value.
     */
    suspend fun observe() = owner.sessionController.session().collect(CookieMatchCollector(owner))
}
