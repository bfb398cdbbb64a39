package ru.telvolin.analytics.sdk2

/**
 * Suspend function object that delegates to fetchAppSetId, usable wherever a suspend provider is
 * expected.
 */
class AppSetIdFetcherRef(
    private val receiver: AnalyticsConfigRepository
): suspend () -> Pair<String?, Int> {
    override suspend fun invoke(): Pair<String?, Int> {
        return receiver.fetchAppSetId()
    }
}
