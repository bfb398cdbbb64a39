/*
 * Enriches every event except "error" events with automatically collected data on the IO
 * dispatcher. process hands each such event, together with this collector, to an EventEnricher.
 * fetchMergedData adds layers to the given params through MetricsEnricher: auto data first, then
 * experiment variants when enabled, then a screen density value.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Дополняет параметры событий автоматически собранными данными.
 */
internal class AutoDataCollector internal constructor(
    private val dispatchers: DispatcherProvider,
    internal val autoDataRepositoryCache: AutoDataRepository,
    private val sessionController: WebSessionProvider,
    private val experimentVariantsRepository: ResponseFetcher,
    private val configProvider: SessionStore,
) : Processor {

    suspend fun fetchMergedData(
        data: HashMap<String, Any>,
        options: AutoDataRepository,
        gpsEnabled: Boolean,
        experimentsEnabled: Boolean,
    ): HashMap<String, Any> {

        // coroutineScope returns only after its async child finishes. So autoData is a Deferred
        // that has already completed when MetricsEnricher receives it, and the fetch does not
        // overlap the later steps.
        val autoData = coroutineScope {
            async {
                autoDataRepositoryCache.fetchAutoData(gpsEnabled)
            }
        }

        // The resolution comes from the options argument, not from autoDataRepositoryCache, and
        // may be null.
        val screenResolution = options.getScreenResolution()

        val dataWithAutoFields = data.let { params ->
            MetricsEnricher.enrichEventParams(params, autoData)
        }

        // Variants are fetched and merged only when experimentsEnabled is true. As above, the
        // Deferred has already completed when it is passed on. Otherwise the auto-enriched map
        // goes through unchanged.
        val dataWithInitIfAvailable = if (experimentsEnabled) {
            val autoDataWithExperiments = coroutineScope {
                async {
                    val experimentVariants = experimentVariantsRepository.fetch()
                    experimentVariants
                }
            }
            MetricsEnricher.enrichAppStartMetric(dataWithAutoFields, autoDataWithExperiments)
        } else dataWithAutoFields

        // yDpi comes first, so yDpi 420 and xDpi 400 give "420x400". A null resolution passes null
        // to putSdpiValue.
        val resolution = screenResolution?.let { "${it.yDpi}x${it.xDpi}" }
        return MetricsEnricher.putSdpiValue(dataWithInitIfAvailable, resolution)
    }

    override suspend fun process(message: InternalEvent): InternalEvent {
        if (message.mmEvent.eventType == "error") return message

        // The this@ label passes the collector itself, not the withContext scope receiver.
        return withContext(dispatchers.getIoDispatcher()) {
            EventEnricher(message = message, autoDataCollector = this@AutoDataCollector).invoke()
        }
    }
}
