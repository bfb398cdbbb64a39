/*
 * Runs on the Timer's thread and only posts a new PlaybackProgressTicker to the handler, so each
 * tick's work runs on the handler's thread.
 */
package ru.elsator

import android.os.Handler
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/** Таймер времени проигрывания видео */
internal class ProgressTimerTask(
    private val handler: Handler,
    private val container: AdPlaybackController,
    private val ref: Ref.IntRef
) : TimerTask() {
    override fun run() {
        handler.post(PlaybackProgressTicker(container, ref))
    }
}
