package ru.telvolin.analytics.sdk2

/**
 * Suspend lambda that resets the public params of the owner's config provider.
 */
internal class FlushStatsLambda(
    private val owner: EventProcessor,
) : suspend () -> Unit {
    /**
     * configProvider is read when invoked, not when this lambda is built.
     */
    override suspend fun invoke() {
        owner.configProvider.resetPublicParams()
    }
}
