/*
 * Converts between SessionWithRemovedEvent and SessionWithRemovedEcommerceEntity, copying
 * sessionId, sessionIndex and countRemoved unchanged in both directions.
 */
package ru.telvolin.analytics.sdk2

internal fun SessionWithRemovedEvent.toConfigModel(): SessionWithRemovedEcommerceEntity =
    SessionWithRemovedEcommerceEntity(sessionId, sessionIndex, countRemoved)

internal fun SessionWithRemovedEcommerceEntity.toConfigEntity(): SessionWithRemovedEvent =
    SessionWithRemovedEvent(sessionId, sessionIndex, countRemoved)
