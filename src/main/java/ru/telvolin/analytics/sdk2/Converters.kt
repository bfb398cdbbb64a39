package ru.telvolin.analytics.sdk2

/**
 * Extension function to convert SessionWithRemovedEvent to SessionWithRemovedEventEntity.
 *
 * @return SessionWithRemovedEventEntity with the same field values as in the source SessionWithRemovedEvent object.
 */
internal fun SessionWithRemovedEvent.toCc(): SessionWithRemovedEventEntity =
	SessionWithRemovedEventEntity(sessionId, sessionIndex, countRemoved)

/**
 * Extension function to convert SessionWithRemovedEventEntity to SessionWithRemovedEvent.
 *
 * @return SessionWithRemovedEvent with the same field values as in the source SessionWithRemovedEventEntity object.
 */
internal fun SessionWithRemovedEventEntity.toRb(): SessionWithRemovedEvent =
	SessionWithRemovedEvent(sessionId, sessionIndex, countRemoved)
