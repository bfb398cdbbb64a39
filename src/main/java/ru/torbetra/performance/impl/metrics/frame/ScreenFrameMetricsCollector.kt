/*
 * Turns lifecycle events into per-screen frame reports: startMeasure remembers the screen name and
 * starts the FramesCounter, and stopMeasure ends the count and forwards a ScreenFrameMetrics to
 * the sender when the result passes the limits. Only one screen is measured at a time, and
 * currentMeasureScreenName tracks which one.
 */
package ru.torbetra.performance.impl.metrics.frame

import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.torbetra.performance.impl.metrics.frame.counter.FramesCounter
import ru.torbetra.performance.impl.metrics.frame.model.ScreenFrameMetrics

internal class ScreenFrameMetricsCollector @Inject constructor(
    private val framesCounter: FramesCounter,
    private val sender: ScreenFrameMetricsSender,
) {

    private val minDurationThreshold = 1.toDuration(DurationUnit.SECONDS)
    /**
     * Null means no measure is running, so a stop in that state returns at once.
     */
    private var currentMeasureScreenName: String? = null

    /**
     * Does not end a running measure itself, so callers stop first, as handleScreenResumed does
     * with stopMeasure(null).
     */
    fun startMeasure(screenName: String) {
        currentMeasureScreenName = screenName
        framesCounter.startMeasure()
    }

    /**
     * If targetScreenName is not null and does not match currentScreenName
     * then stopping methods will be ignored
     */
    fun stopMeasure(targetScreenName: String?) {
        val currentScreenName = currentMeasureScreenName ?: return
        // Example: while "Main" is measured, stopMeasure("Dialog") returns here and "Main" keeps
        // running, but stopMeasure(null) or stopMeasure("Main") ends it.
        if (targetScreenName != null && targetScreenName != currentScreenName) return
        currentMeasureScreenName = null

        getScreenMetrics(currentScreenName)?.let(sender::send)
    }

    private fun getScreenMetrics(screenName: String): ScreenFrameMetrics? {
        val currentMeasure = framesCounter.stopMeasure()

        // Both limits are strict: a session of exactly one second, or one with zero expected
        // frames, still stops the counter but sends nothing.
        return if (currentMeasure.frames.expected > 0 &&
            currentMeasure.sessionDuration > minDurationThreshold
        ) {
            ScreenFrameMetrics(screenName, currentMeasure)
        } else {
            // Ignore zero measures or measure with small screenDuration
            null
        }
    }

}
