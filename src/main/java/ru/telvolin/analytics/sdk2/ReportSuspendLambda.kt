package ru.telvolin.analytics.sdk2

/**
 * Suspend lambda that reports [source] through [config].
 */
internal class ReportSuspendLambda(
    private val config: SessionEventDao,
    private val source: CachedEventEntity,
) : suspend () -> Unit {
    /**
     * config and source are fixed at construction; reporting runs only on invoke.
     */
    override suspend fun invoke() {
        config.insertEventAndCleanUp(source)
    }
}
