package ru.telvolin.analytics.sdk2

/**
 * Handling of the results of performance traces ([MeasuredTrace]).
 */
object TraceManager {

    /** Receives each [TraceEvent] of a trace. */
    fun interface TraceActionHandler {
        fun handleAction(event: TraceEvent)

        operator fun invoke(event: TraceEvent) = handleAction(event)
    }
}
