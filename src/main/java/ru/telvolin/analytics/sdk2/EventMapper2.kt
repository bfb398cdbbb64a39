package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.event.Event

internal class EventMapper2(private val configProvider: SessionStore) : EventMapper {
    /**
     * The config is read on every map, so shrinker settings follow the current config.
     */
    override fun map(event: Event): InternalEvent {
        return EventMapper3.toPayload(event, configProvider.getConfig().shrinkerCfg)
    }
}
