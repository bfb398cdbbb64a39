/*
 * One progress sample of the ad player. It moves the timeline to the position over the duration,
 * e.g. 7500 / 30000 = 0.25, and reports every sample to a VideoPlayerListener. It calls onTick
 * with the remaining milliseconds once per new whole second. The IntRef keeps the last reported
 * second between runs, and nothing happens without a player.
 */
package ru.elsator

import kotlin.jvm.internal.Ref

import ru.elsator.presentation.TimelineView

internal class PlaybackProgressTicker(
    val adController: AdPlaybackController,
    val lastSecond: Ref.IntRef
) : Runnable {

    override fun run() {
        val player = this.adController.player ?: return
        val currentPosition = player.currentPosition
        val timelineContainer = this.adController.videoView
        if (timelineContainer != null) {
            val progress = currentPosition.toFloat() / this.adController.getDuration()
            val timelineView = timelineContainer.findViewById<TimelineView>(R.id.timeline)
            if (timelineView != null) {
                timelineView.progress = progress
                timelineView.invalidate()
            }
        }
        // Example: positions 12100 and 12900 both give second 12, so onTick fires only on the
        // first of them, with the duration minus 12100.
        val second = (currentPosition / 1000).toInt()
        if (this.lastSecond.element != second) {
            this.lastSecond.element = second
            val onTick = this.adController.onTick
            if (onTick != null) {
                onTick.invoke(this.adController.getDuration() - currentPosition)
            }
        }
        // The instream player hears every tick in milliseconds, and the five checkpoints below as
        // percentages (START 0, FIRST_QUARTILE 25 ... COMPLETE 100).
        val videoListener = this.adController.listener as? VideoPlayerListener
        val duration = this.adController.getDuration().toInt()
        videoListener?.onTimeUpdated(currentPosition.toInt(), duration)
        val stages = this.adController.checkpoints
        val pair = stages?.firstOrNull()
        // Only the head checkpoint is tested. A position past several thresholds fires them on
        // successive runs, and removing each one makes it fire once.
        if (pair != null && currentPosition >= pair.second) {
            this.adController.changeState(pair.first)
            videoListener?.onProgress(pair.first.ordinal * 25, currentPosition.toInt(), duration)
            this.adController.checkpoints?.remove(pair)
        }
    }
}
