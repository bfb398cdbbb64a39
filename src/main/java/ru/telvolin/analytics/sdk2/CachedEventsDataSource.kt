/*
 * Suspending contract: send one InternalEvent, or send a string batch and get events back.
 */
package ru.telvolin.analytics.sdk2

interface CachedEventsDataSource {

    suspend fun sendEvent(
        eventMessage: InternalEvent
    )

    suspend fun sendBatch(batchEvents: ArrayList<String>): List<InternalEvent>
}
