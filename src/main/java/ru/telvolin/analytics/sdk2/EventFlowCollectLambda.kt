/*
 * Subscribes to the tracker's public event stream and turns each event into an outgoing message
 * before sending it. Known system wrappers (deep links, short links and performance metrics) are
 * wrapped in typed payloads for systemEventFactory, and every other event goes through
 * preCacheShrinker. Sending happens in a fresh coroutine on the IO dispatcher, so the collector
 * moves on to the next event without waiting.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.tracker.converter.PublicSystemEventWrapper

/**
 * Подписка на поток публичных событий трекера.
 */
internal class EventFlowCollectLambda(private val owner: EventTracker) {
    /** Собирает поток событий; никогда не завершается. */
    suspend fun invoke(): Nothing {
        // The Nothing return type compiles only because this collect never returns normally; it
        // ends only when the calling coroutine is cancelled or an emit throws.
        owner.publicEvents.collect(EventEmitCollector(owner))
    }

    /**
     * Коллектор потока: системные события преобразуются через
     * [EventTracker.systemEventFactory], остальные — через [EventTracker.preCacheShrinker];
     * отправка результата запускается на диспетчере трекера.
     */
    private class EventEmitCollector(private val owner: EventTracker) :
        FlowCollector<Event> {
        override suspend fun emit(value: Event) {
            val source = value
            // Wrapper fields are renamed on the way in: for example, referrer becomes
            // deeplinkMeta, and customDimensions becomes deeplinkExtras or shortLinkParams.
            val message =
                when (source) {
                    is PublicSystemEventWrapper.DeepLink ->
                        owner.systemEventFactory.create(
                            AnalyticsEvent.DeeplinkEvent(
                                deeplinkRoute = source.deeplinkRoute,
                                deeplinkMeta = source.referrer,
                                deeplinkParams = source.queryParams,
                                deeplinkExtras = source.customDimensions,
                            ),
                        )

                    is PublicSystemEventWrapper.ShortLink ->
                        owner.systemEventFactory.create(
                            AnalyticsEvent.ShortLinkEvent(
                                shortLink = source.shortLink,
                                shortLinkParams = source.customDimensions,
                            ),
                        )

                    is PublicSystemEventWrapper.Performance.Http ->
                        owner.systemEventFactory.create(MetricsPayload(source.metrics))

                    is PublicSystemEventWrapper.Performance.Tracer ->
                        owner.systemEventFactory.create(TraceMetric(source.traceName, source.lastMeasure))

                    is PublicSystemEventWrapper.Performance.FrameMetrics ->
                        owner.systemEventFactory.create(UiMetricsHolder(source.uiMetrics))

                    is PublicSystemEventWrapper.Performance.AppStart ->
                        owner.systemEventFactory.create(DefaultProcessor)

                    else -> owner.preCacheShrinker.map(source)
                }
            val dispatcher = owner.dispatchers.ioDispatcher
            // Each event gets its own new scope and launch, so sends of consecutive events run
            // concurrently and may finish out of order.
            CoroutineScopes.create(dispatcher = dispatcher).launch {
                EmitEventLambda(owner, message).invoke()
            }
        }
    }
}
