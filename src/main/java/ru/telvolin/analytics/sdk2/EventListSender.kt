/*
 * Deletes the given emitter events from the ecommerce events repository, matching them by their
 * event ids.
 */
package ru.telvolin.analytics.sdk2

internal class EventListSender(private val eventPipeline: EventPipeline) {
    suspend operator fun invoke(old: List<EmitterEvent>) {
        eventPipeline.ecommerceEventsRepository.deleteEvents(old.map { it.eventId })
    }
}
