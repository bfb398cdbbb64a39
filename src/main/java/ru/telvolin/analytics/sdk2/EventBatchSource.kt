/*
 * Declares how events are loaded around a target event by batch index and size, and how a batch
 * lookup for a target event yields a RichEmitterError.
 */
package ru.telvolin.analytics.sdk2

internal interface EventBatchSource {
    suspend fun loadEvents(
        targetEvent: EmitterEvent,
        batchIndex: Int,
        batchSize: Int,
        skipCurrent: Boolean,
        events: List<SessionWithRemovedEvent>
    ): RichEmitterEvent

    fun findBatch(
        targetEvent: EmitterEvent,
        batchIndex: Int
    ): RichEmitterError

}
