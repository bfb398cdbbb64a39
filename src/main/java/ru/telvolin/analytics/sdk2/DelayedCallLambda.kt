/*
 * Wraps one page load of stored events as a suspend lambda, binding the DAO and attempt number so
 * the load runs only when invoked.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.EventRepository2.EventRepositoryDefaults

internal class DelayedCallLambda(
    private val target: EventDao,
    private val attempt: Int
) : suspend () -> List<EmitterEvent> {
    override suspend fun invoke(): List<EmitterEvent> = EventRepositoryDefaults.loadEventsPageImpl(target, attempt)
}
