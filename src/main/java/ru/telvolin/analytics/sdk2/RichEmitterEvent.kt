/*
 * Pairs an emitter event with a nullable Long, eventIdWithSessionRemovedEvent.
 */
package ru.telvolin.analytics.sdk2

internal data class RichEmitterEvent(
    val event: EmitterEvent,
    val eventIdWithSessionRemovedEvent: Long?
)
