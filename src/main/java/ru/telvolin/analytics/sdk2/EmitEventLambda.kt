/*
 * Emits one stored event on the tracker's system event flow.
 */
package ru.telvolin.analytics.sdk2

internal class EmitEventLambda(
    private val bus: EventTracker,
    private val event: InternalEvent
) {
    suspend operator fun invoke() {
        bus.systemEvents.emit(event)
    }
}
