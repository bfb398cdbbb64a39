/*
 * Handles a playback failure on the ad controller. It clears the loading timeout, reports the
 * error to analytics only while the network is available, resets the timeline view, notifies the
 * listener, and then pauses and empties the player.
 */
package ru.elsator

import androidx.media3.common.PlaybackException
import ru.elsator.presentation.TimelineView

internal class PlayerErrorAction(
    private val host: AdPlaybackController,
    private val error: PlaybackException,
    private val fatal: Boolean,
) : (() -> Unit) {

    override fun invoke() {
        host.loadingTimeout = null
        if (NetworkUtils.isNetworkAvailable()) {
            Analytics.reportError(
                error,
                "videoPlayer",
                "${host.info?.adId}, ${(host.info as? ElsatorAdData)?.impressionId}, code: ${error.errorCode}, url: ${
                    host.urls.lastOrNull()
                }"
            )
        }
        host.videoView?.findViewById<TimelineView>(R.id.timeline)?.apply {
            progress = 0F
            invalidate()
        }
        host.listener.onPlayerError(error)
        host.player?.pause()
        host.player?.clearMediaItems()
        // Only non-fatal errors also signal to the listener that playback has ended.
        if (!fatal) host.listener.onPlaybackEnded()
    }
}
