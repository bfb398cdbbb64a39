/*
 * Sends one batch with the given token through the emitter's network repository. It appends the
 * success flag to results, then adds the batch to sentEvents on success or, with depths
 * incremented, to failedEvents.
 */
package ru.telvolin.analytics.sdk2

/**
 * Lambda that sends a batch of events and records the outcome.
 */
internal class BatchSendLambda(
    private val batch: List<EmitterEvent>,
    private val token: String,
    private val emitter: ErrorsEmitter,
    private val results: MutableList<Boolean>,
    private val sentEvents: MutableList<EmitterEvent>,
    private val failedEvents: MutableList<EmitterEvent>,
) {
    suspend operator fun invoke(): Boolean {
        val sendResult = emitter.networkRepository.sendRequest(batch.toListMessageRequest(), token)
        results.add(sendResult.isSuccess)
        return if (sendResult.isSuccess) {
            sentEvents.addAll(batch)
        } else {
            failedEvents.addAll(batch.incrementDepths())
        }
    }
}
