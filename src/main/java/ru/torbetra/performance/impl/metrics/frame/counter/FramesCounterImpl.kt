/*
 * Measures UI frame smoothness with the Choreographer. startMeasure resets the counters, derives a
 * target frame interval from the display refresh rate and registers this object as a frame
 * callback. Each doFrame counts the frame, adds any interval beyond the target to the freeze
 * total, then re-registers, because a posted callback fires only once. stopMeasure unregisters and
 * derives expected and dropped frames from elapsed wall time. The fields are unsynchronized and
 * shared by all three calls.
 */
package ru.torbetra.performance.impl.metrics.frame.counter

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Choreographer
import android.view.Display
import android.view.WindowManager
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.torbetra.performance.impl.metrics.frame.model.FrameCounts
import ru.torbetra.performance.impl.metrics.frame.model.FrameMetrics

internal class FramesCounterImpl @Inject constructor(
    private val context: Application,
) : FramesCounter, Choreographer.FrameCallback {

    private val choreographer: Choreographer = Choreographer.getInstance()

    private var isActive: Boolean = false

    private var startTimeNanos: Long = 0L
    private var lastFrameNanos: Long = 0L
    private var frameCount: Int = 0
    private var freezeTimeNanos: Long = 0L
    private var targetFrameRenderTimeNanos: Long = 0L

    override fun startMeasure() {
        // A repeated start is ignored, so a running session keeps its counters.
        if (isActive) return

        isActive = true
        frameCount = 0
        freezeTimeNanos = 0L

        startTimeNanos = System.nanoTime()
        // The first frame's interval is measured from the session start.
        lastFrameNanos = startTimeNanos
        // At 60 Hz this gives 16_666_666 ns, and at 120 Hz it gives 8_333_333 ns.
        targetFrameRenderTimeNanos = (1_000_000_000L / getRefreshRate()).toLong()

        choreographer.postFrameCallback(this)
    }

    override fun stopMeasure(): FrameMetrics {
        // The flag is cleared before removing the callback, so any doFrame still delivered returns
        // without counting.
        isActive = false
        choreographer.removeFrameCallback(this)

        val sessionDurationNanos = System.nanoTime() - startTimeNanos
        // Integer division floors the result: one second at 16_666_666 ns gives 60 expected
        // frames.
        val expectedFrames = sessionDurationNanos / targetFrameRenderTimeNanos
        // If more frames were rendered than expected, the dropped count is clamped to 0.
        val droppedFrames = (expectedFrames - frameCount).toInt().coerceAtLeast(0)

        return FrameMetrics(
            frames = FrameCounts(
                rendered = frameCount,
                expected = expectedFrames.toInt(),
                dropped = droppedFrames,
            ),
            sessionDuration = sessionDurationNanos.toDuration(DurationUnit.NANOSECONDS),
            freezeTime = freezeTimeNanos.toDuration(DurationUnit.NANOSECONDS),
        )
    }

    // При ошибке или отсутствии дисплея используется 60 Гц
    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    private fun getRefreshRate(): Float = try {
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY)
        } else {
            context.getSystemService(Context.WINDOW_SERVICE)
                .let { it as? WindowManager }
                ?.defaultDisplay
        }

        display?.refreshRate ?: 60F
    } catch (_: Throwable) {
        60F
    }

    override fun doFrame(frameTimeNanos: Long) {
        // Ignores callbacks that arrive after stopMeasure.
        if (!isActive) return

        frameCount++

        val frameInterval = frameTimeNanos - lastFrameNanos
        // A frame arriving 50 ms after the previous one at 60 Hz adds about 33.3 ms of freeze;
        // on-time frames add 0.
        val frameFreeze = (frameInterval - targetFrameRenderTimeNanos).coerceAtLeast(0L)
        freezeTimeNanos += frameFreeze

        lastFrameNanos = frameTimeNanos
        // Without re-posting, counting would stop after a single frame.
        choreographer.postFrameCallback(this)
    }
}
