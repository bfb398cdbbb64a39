package ru.telvolin.analytics.sdk2

/**
 * Outcome of a named measurement: either the last measured value on stop, or the
 * IllegalStateException that prevented it.
 */
sealed class MeasureResult {

    data class StopResult(val name: String, val lastMeasure: Long) : MeasureResult() {
        override fun toString(): String = "Stop(name=$name, lastMeasure=$lastMeasure)"
    }

    data class ErrorResult(val name: String, val error: IllegalStateException) : MeasureResult() {
        override fun toString(): String = "Error(name=$name, error=$error)"
    }
}
