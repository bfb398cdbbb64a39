/*
 * Collects internal events and routes each one by the tracker's processing flag. While the flag is
 * false, the event is pushed to the pending queue. Once it is true, the event is enriched, passed
 * to the sampler with the crashes repository, and handed to the emitter controller.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Принимает события из [EventTracker.systemEvents]: до инициализации откладывает их,
 * после инициализации обогащает и сохраняет.
 */
internal class EnrichmentCollector(
    private val tracker: EventTracker,
    scope: CoroutineScope
) : FlowCollector<InternalEvent> {
    suspend fun enrichAndSave(message: InternalEvent) {
        // The flag is read once per event, so a change during processing applies from the next
        // event on.
        val isInitialized = tracker.processingFlag.value

        Logger.v(
            "MA_TRACKER",
            "On enrich isInit:${isInitialized}"
        )

        when (isInitialized) {
            false -> {
                // A push that throws is caught and only logged. The event is then dropped, but
                // collection continues.
                val pendingEvent = runCatching {
                    tracker.pendingEvents.push(message)
                }
                if (pendingEvent.exceptionOrNull() != null) Logger.v(
                    "MA_TRACKER",
                    "On enrich Integer overflow"
                )
            }

            true -> {
                val enrichedEvent = tracker.preCacheEnricher.process(message)

                with (EventSampler) {
                    sendSampled(enrichedEvent, tracker.crashesRepository)
                }
                Logger.v("MA_TRACKER", "Save:$enrichedEvent")
                tracker.emitterController.handle(enrichedEvent)
            }
        }
    }

    override suspend fun emit(value: InternalEvent) {
        enrichAndSave(value)
    }
}
