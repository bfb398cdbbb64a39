/*
 * Splits events into batches of at most the configured size and starts one async send per batch in
 * the given scope, adding each Deferred to the shared deferreds list. Each send writes into the
 * shared flags, sentEvents and failedEvents lists, so those lists are complete only after the
 * caller awaits the deferreds.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class EventBatchSender(
    private val events: List<EmitterEvent>,
    private val errorsEmitter: ErrorsEmitter,
    private val attempt: Int,
    private val deferreds: MutableList<Deferred<Boolean>>,
    private val tag: String,
    private val flags: MutableList<Boolean>,
    private val sentEvents: MutableList<EmitterEvent>,
    private val failedEvents: MutableList<EmitterEvent>,
) {
    fun sendBatches(scope: CoroutineScope): List<Boolean> {
        // ANR events are split off and sent in chunks of their own (the configuration has one error
        // batch size for both).
        val (anrEvents, otherEvents) = events.partition { it.event.mmEvent.eventType == "anr" }
        val otherChunks = otherEvents.map {
            errorsEmitter.postCacheEnricher.findBatch(it, attempt).event
        }.chunked(errorsEmitter.configProvider.getConfig().errorBatchSize.size)
        otherChunks.map { chunk ->
            deferreds.add(
                scope.async {
                    BatchSendLambda(chunk, tag, errorsEmitter, flags, sentEvents, failedEvents)()
                }
            )
        }
        val anrChunks = anrEvents.map {
            errorsEmitter.postCacheEnricher.findBatch(it, attempt).event
        }.chunked(errorsEmitter.configProvider.getConfig().errorBatchSize.size)
        return anrChunks.map { chunk ->
            deferreds.add(
                scope.async {
                    BatchSendLambda(chunk, tag, errorsEmitter, flags, sentEvents, failedEvents)()
                }
            )
        }
    }
}
