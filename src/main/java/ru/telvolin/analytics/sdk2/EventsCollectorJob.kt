/*
 * Routes incoming events into storage. run makes sure an idle job exists, then collects sharedFlow
 * and wraps each InternalEvent in an EmitterEvent. The event type picks the repository: ecommerce
 * types go to ecommerceEventsRepo as an ErrorEventEntity, error-like types go to errorEventsRepo,
 * and all others go to commonEventsRepo. Each is stored with its limit from the current config.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Job for processing input events
 */
internal class EventsCollectorJob(
    private val emitter: EventEmitter,
) {

    suspend fun run() {
        // The idle job is started here only if none exists yet, so calling run again doesn't
        // restart it.
        if (emitter.idleJob == null) {
            emitter.restartIdleJob("on init")
        }
        emitter.sharedFlow.collect(EventEmitterCollector(emitter))
    }

    private class EventEmitterCollector(
        private val emitter: EventEmitter,
    ) : FlowCollector<InternalEvent> {

        override suspend fun emit(value: InternalEvent) {
            // Priority events leave the idle timer alone; any other event resets it.
            if (!value.isPriority) {
                emitter.restartIdleJob("on event")
            }
            val emitterEvent = EmitterEvent(value)
            val eventType = value.mmEvent.eventType
            Logger.d("MA_EMITTER", "On event, type:${eventType}")
            when (eventType) {
                "ecommerce_ua", "ecommerce_ga4" -> {
                    // Config is read for each event, so a changed limit applies from the next
                    // insert.
                    emitter.ecommerceEventsRepo.insertEvent(
                        ErrorEventEntity(emitterEvent.event, emitterEvent.eventId, emitterEvent.attemptNumber, emitterEvent.isSending),
                        emitter.configProvider.getConfig().ecommerceLengthLimit
                    )
                }

                "sdk_error", "anr", "error", "custom_error" -> {
                    emitter.errorEventsRepo.addEvent(emitterEvent, emitter.configProvider.getConfig().errorsStorageLimit)
                }

                else -> {
                    emitter.commonEventsRepo.insertEvent(emitterEvent, emitter.configProvider.getConfig().eventStorageLimit)
                }
            }
        }
    }
}
