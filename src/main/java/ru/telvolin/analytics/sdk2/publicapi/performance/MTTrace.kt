package ru.telvolin.analytics.sdk2.publicapi.performance

/** A named trace: [stop] records the time since [start] as the last measure and reports it. */
interface MTTrace {
    fun getName(): String

    fun getLastMeasure(): Long?

    fun start()

    fun stop()
}
