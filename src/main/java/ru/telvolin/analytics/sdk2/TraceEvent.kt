package ru.telvolin.analytics.sdk2

/**
 * Result of one [MeasuredTrace] measure, handed to its [TraceManager.TraceActionHandler]: the
 * measured duration on a stop, or the error of a stop without start.
 */
sealed class TraceEvent {
    abstract val name: String

    class StopResult(override val name: String, val value: Long) : TraceEvent()

    class ErrorResult2(override val name: String, val error: Throwable) : TraceEvent()
}
