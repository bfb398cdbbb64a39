package ru.telvolin.analytics.sdk2

internal class DelayedCallLambda(
    private val target: EventDao,
    private val attempt: Int
) : suspend () -> List<BatchEntity?>? {
    /**
     * Every call loads the page for the attempt fixed at construction.
     */
    override suspend fun invoke(): List<BatchEntity?>? = EventQueries.Defaults.loadEventsPage(target, attempt)
}
