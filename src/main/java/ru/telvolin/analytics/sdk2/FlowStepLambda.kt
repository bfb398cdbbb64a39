/*
 * Defers counting events by source to EventRepositoryDefaults, passing along the held dao, event
 * and index.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.EventRepository2.EventRepositoryDefaults

internal class FlowStepLambda(
    private val first: EventDao,
    private val second: EmitterEvent,
    private val index: Int
) {
    suspend fun invoke() = EventRepositoryDefaults.countEventsBySourceImpl(first, second, index)
}
