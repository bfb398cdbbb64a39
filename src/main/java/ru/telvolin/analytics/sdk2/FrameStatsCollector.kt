/*
 * Counts frames between start and stopAndSnapshot by posting frameCallback to the calling thread's
 * Choreographer. FrameRateCallback is constructed with this collector, and the counters are public
 * fields.
 */
package ru.telvolin.analytics.sdk2

import android.view.Choreographer

internal class FrameStatsCollector(@JvmField val flushFrames: FrameInfoCallback) {

	class FrameStats(val normalFrames: Int, val slowFrames: Int, val frozenFrames: Int)

	val frameCallback = FrameRateCallback(this)
	@JvmField var frameStartNanos = 0L
	@JvmField var isScheduled = false
	@JvmField var slowFrames = 0
	@JvmField var frozenFrames = 0
	@JvmField var totalFrames = 0

	fun start() {
		// This guard keeps repeated start calls from posting the callback twice.
		if (!isScheduled) {
			isScheduled = true
			frameStartNanos = 0L
			Choreographer.getInstance().postFrameCallback(frameCallback)
		}
	}

	fun stopAndSnapshot(): FrameStats {
		isScheduled = false
		Choreographer.getInstance().removeFrameCallback(frameCallback)
		val frameStats = FrameStats(slowFrames, frozenFrames, totalFrames)
		// The counters are reset so the next start counts from zero.
		slowFrames = 0
		frozenFrames = 0
		totalFrames = 0
		frameStartNanos = 0L
		return frameStats
	}
}
