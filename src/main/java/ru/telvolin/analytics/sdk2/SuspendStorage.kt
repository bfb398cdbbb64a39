/*
 * A suspending storage contract that saves sessions with removed events and clears them, returning
 * a list.
 */
package ru.telvolin.analytics.sdk2

internal interface SuspendStorage {
    suspend fun storeEvents(events: List<SessionWithRemovedEvent>)

    suspend fun clearEvents(): List<SessionWithRemovedEvent>
}
