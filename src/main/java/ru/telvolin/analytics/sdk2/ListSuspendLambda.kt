/*
 * Suspending callable that inserts a batch of events into the emitter's errors repository.
 */
package ru.telvolin.analytics.sdk2

internal class ListSuspendLambda(private val owner: ErrorsEmitter) {
    suspend operator fun invoke(items: List<EmitterEvent>) { owner.errorsRepository.insertEventModels(items) }
}
