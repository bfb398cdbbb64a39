/*
 * Bundles an EventDao with a suspending call to EventRepositoryDefaults.loadNextEventImpl and
 * returns that call's result untyped.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.EventRepository2.EventRepositoryDefaults

internal class DelayedSuspendLambda(
    val receiver: EventDao
) {
    suspend operator fun invoke(): Any? {
        return EventRepositoryDefaults.loadNextEventImpl(receiver)
    }
}
