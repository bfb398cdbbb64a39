/*
 * Times a named trace between start and stop on the elapsed-realtime clock. Each stop reports to
 * the action handler, either a duration in milliseconds, which is also kept as the last measure,
 * or an error when no start preceded it.
 */
package ru.telvolin.analytics.sdk2

import android.os.SystemClock
import ru.telvolin.analytics.sdk2.publicapi.performance.MTTrace

class MeasuredTrace(
    private val traceName: String,
    private val actions: TraceManager.TraceActionHandler,
) : MTTrace {

    private var startTime: Long? = null
    private var stopTime: Long? = null
    private var lastMeasure: Long? = null


    override fun getLastMeasure(): Long? = lastMeasure

    override fun getName(): String = traceName

    override fun start() {
        startTime = SystemClock.elapsedRealtimeNanos()
    }

    fun reportMissingStart() {
        actions.invoke(
            TraceEvent.ErrorResult2(
                traceName,
                IllegalStateException("Trace $traceName was stopped without start")
            )
        )
    }

    override fun stop() {
        stopTime = SystemClock.elapsedRealtimeNanos()
        val startTime = startTime
        val stopTime = stopTime

        // stopTime was set just above, so the duration is null only when start was never called or
        // was already consumed by an earlier stop.
        val durationTime = if (startTime != null && stopTime != null) {
            nanosToMillis(stopTime - startTime)
        } else null

        if (durationTime != null) {
            lastMeasure = durationTime
            actions.handleAction(TraceEvent.StopResult(name = traceName, value = durationTime))
        } else {
            reportMissingStart()
        }
        // Clearing both marks makes a second stop without a new start report an error instead of
        // reusing the old start.
        this.stopTime = null
        this.startTime = null
    }

}
