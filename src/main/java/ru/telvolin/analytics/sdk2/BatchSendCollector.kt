/*
 * Persists each received batch of emitter events through the emitter's events repository.
 */
package ru.telvolin.analytics.sdk2

internal class BatchSendCollector(private val processor: EventsEmitter) {
    suspend operator fun invoke(value: List<EmitterEvent>) {
        processor.eventsRepository.saveAll(value)
    }
}
