package ru.telvolin.analytics.sdk2

/**
 * Загружает автоматически собранные данные по ключу из метаданных события.
 *
 * Выполняется асинхронно при обогащении события в [EventEnricher].
 *
 * @param input Обогащаемое событие.
 * @param deps Зависимости обогащения.
 */
class EnrichmentScopeJob(
    private val input: InternalEvent,
    private val deps: EventEnrichmentProcessor
) {
    /**
     * Keyed by the event's appMeta.key; EventEnricher hands this call's Deferred to
     * MetricsEnricher.
     */
    suspend operator fun invoke() =
        deps.autoDataRepositoryCache.fetch(input.metaData.appMeta.key)
}
