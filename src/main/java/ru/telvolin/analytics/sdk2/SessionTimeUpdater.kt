package ru.telvolin.analytics.sdk2

import android.os.SystemClock

internal class SessionTimeUpdater(private val holder: AppStartupTracker) : () -> Unit {
    override operator fun invoke() {
        // Only the first call records timings. Later calls do nothing.
        if (holder.hasAppStarted.compareAndSet(false, true)) {
            val elapsed = holder.upTimeSource.elapsedSince(SystemClock.uptimeMillis(), holder.startUptime)
            holder.metrics = holder.metrics?.copy(startUptime = elapsed)
            // startFinish is taken when the posted task runs, so it is measured after startUptime.
            holder.mainHandler.postAtFrontOfQueue { applyStartTime(holder) }
        }
    }

    companion object {
        /**
         * Records the start finish time, posted to the front of the main queue.
         */
        private fun applyStartTime(tracker: AppStartupTracker) {
            val elapsed = tracker.upTimeSource.elapsedSince(SystemClock.uptimeMillis(), tracker.startUptime)
            tracker.metrics = tracker.metrics?.copy(startFinish = elapsed)
        }
    }
}
