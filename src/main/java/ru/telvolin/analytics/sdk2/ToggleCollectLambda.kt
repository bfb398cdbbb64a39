/*
 * Calls the tracker's emitFpTestEvent with the enabled flag given at construction.
 */
package ru.telvolin.analytics.sdk2

internal class ToggleCollectLambda(
    private val owner: EventTracker,
    private val enabled: Boolean
) {

    suspend fun run() {
        owner.emitFpTestEvent(enabled)
    }

}
