package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.event.Event

/**
 * Maps public events to internal payloads, reading the shrinker settings from the current config
 * on every call.
 */
internal class EventMapperImpl(private val configProvider: SessionStore) : EventMapper {
    override fun map(event: Event): InternalEvent {
        return EventPayloadMapper.toPayload(event, configProvider.getConfig().shrinkerCfg)
    }
}
