package ru.telvolin.analytics.sdk2

class ToggleCollectLambda(
    private val owner: TrackerCore,
    private val enabled: Boolean
) {

    /**
     * Forwards the flag fixed at construction to emitFpTestEvent.
     */
    suspend fun run() {
        owner.emitFpTestEvent(enabled)
    }

}
