/*
 * Choreographer frame callback that measures the gap between consecutive frame timestamps and adds
 * each gap to one of three counters on the shared FrameStatsCollector. The first frame, seen while
 * frameStartNanos is 0, only records its timestamp. Once any counter reaches 100000, all three
 * counts go to flushFrames and are reset. The callback posts itself again on each frame while
 * isScheduled is true.
 */
package ru.telvolin.analytics.sdk2;

import android.view.Choreographer;

public final class FrameRateCallback implements Choreographer.FrameCallback {
    public final FrameStatsCollector owner;

    public FrameRateCallback(FrameStatsCollector owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameStatsCollector collector = this.owner;
        if (collector.frameStartNanos != 0L) {
            int slowFrames = collector.slowFrames;
            // The flush happens before the current frame is counted, so the frame that triggers it
            // is counted after the reset.
            if (slowFrames == 100000 || collector.frozenFrames == 100000 || collector.totalFrames == 100000) {
                collector.flushFrames.invoke(new FrameStatsCollector.FrameStats(slowFrames, collector.frozenFrames, collector.totalFrames));
                collector = this.owner;
                collector.slowFrames = 0;
                collector.frozenFrames = 0;
                collector.totalFrames = 0;
            }

            collector = this.owner;
            // Frame duration in milliseconds
            long frameMillis = (frameTimeNanos - collector.frameStartNanos) / 1000000L;
            // Example: a 12 ms gap increments slowFrames, a 40 ms gap increments frozenFrames, and
            // an 800 ms gap increments totalFrames.
            if (frameMillis < 17L) {
                collector.slowFrames++;
            } else if (17L <= frameMillis && frameMillis < 700L) {
                collector.frozenFrames++;
            } else {
                collector.totalFrames++;
            }
        }

        collector = this.owner;
        collector.frameStartNanos = frameTimeNanos;
        if (collector.isScheduled) {
            Choreographer.getInstance().postFrameCallback(this);
        }

    }
}
