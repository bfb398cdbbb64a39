/*
 * Suspending contract for reading the crash events to send and sending one event.
 */
package ru.telvolin.analytics.sdk2

internal interface CrashesRepository {
    suspend fun getEventsToSend(): Any

    suspend fun sendEvent(event: InternalEvent): Any
}
