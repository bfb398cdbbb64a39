package ru.telvolin.analytics.sdk2

internal class SessionTimeUpdater(private val holder: AppStartupTracker) : () -> Unit {
    override operator fun invoke() {
        // Only the first call records timings. Later calls do nothing.
        if (holder.hasAppStarted.compareAndSet(false, true)) {
            val elapsed = LongDiffUtil.absoluteDifference(holder.upTimeSource.uptimeMillis(), holder.startUptime)
            holder.current = holder.current?.copy(firstDrawStartUptimeMs = elapsed)
            // The draw end is taken when the posted task runs, so it is measured after the draw start.
            holder.mainHandler.postAtFrontOfQueue { applyStartTime(holder) }
        }
    }

    companion object {
        /**
         * Records the start finish time, posted to the front of the main queue.
         */
        private fun applyStartTime(tracker: AppStartupTracker) {
            val elapsed = LongDiffUtil.absoluteDifference(tracker.upTimeSource.uptimeMillis(), tracker.startUptime)
            tracker.current = tracker.current?.copy(firstDrawEndUptimeMs = elapsed)
        }
    }
}
