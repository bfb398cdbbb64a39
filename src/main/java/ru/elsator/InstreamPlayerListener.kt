/*
 * Handles player callbacks for an instream ad sequence and forwards them to the listener and
 * trackers of the current ad held by the shared InstreamAdImpl. When playback ends, the current ad
 * is completed and the next one is started. On progress, the duration, skip offset and size are
 * filled in, then start and impression are fired. State changes and errors map to tracking URLs
 * and error callbacks.
 */
package ru.elsator

import androidx.media3.common.PlaybackException
import kotlin.math.pow

/**
 * Слушатель плеера
 */
internal class InstreamPlayerListener(private val playerState: InstreamAdImpl) : PlayerListener {
    override fun onPlaybackEnded() {
        playerState.currentAd?.let { orderData -> playerState.listener?.onVideoAdCompleted(orderData) }
        playerState.playNextAd()
    }

    override fun onProgress(width: Int, height: Int) {
        val player = playerState.player ?: return
        // The player reports milliseconds, which are converted here to seconds.
        val duration: Float = (player.getDuration() / 1000f)
        val skipOffsetString: String? = playerState.currentAd?.video?.skipOffset
        // A percent offset is taken of the duration, so "25%" of 40 s gives 10 s. Otherwise the
        // "hh:mm:ss" parts are weighted 3600, 60 and 1, so "00:01:05" gives 65. A null, unparsable
        // or zero result falls back to 30 s.
        val skipOffset: Float = (if (skipOffsetString != null && skipOffsetString.contains("%")) {
            val number: Int? = skipOffsetString.replace("%", "").toIntOrNull()
            if (number != null) (number * duration) / 100f else null
        } else {
            // "hh:mm:ss" format
            (skipOffsetString?.split(":")
                ?.foldIndexed(0f) { index, acc, string ->
                    val multi: Float? = string.toFloatOrNull()
                    if (multi != null) {
                        return@foldIndexed acc + multi * 60f.pow(2 - index)
                    } else {
                        return@foldIndexed acc
                    }
                } ?: 0f).takeIf { it != 0f }
        }) ?: 30f // 30 seconds
        playerState.currentAd?.let { orderData ->
            val finalSkipOffset: Float = when {
                // The skip offset is capped at the duration, so the 30 s default on a 15 s ad
                // becomes 15.
                skipOffset > duration -> duration
                else -> skipOffset
            }
            orderData.duration = duration
            orderData.skipOffset = finalSkipOffset
            orderData.width = width
            orderData.height = height
            playerState.listener
                ?.onVideoAdStarted(orderData)
            playerState.listener
                ?.onVideoAdImpression(orderData)
            orderData.eventTracker.dispatch(orderData.events, EventType.IMPRESSION, orderData.info)
        }
    }

    /**
     * Looks up the tracking URLs for the stage key. An unknown key yields an empty list for
     * trackEvents.
     */
    override fun onStateChanged(event: EventStage) {
        (playerState.currentAd?.video?.media?.events?.get(event.key).orEmpty())
            .let {
                playerState.currentAd?.trackEvents(it)
            }
    }

    override fun onPlayerError(error: PlaybackException) {
        playerState.currentAd?.let { ad ->
            val msg: String = "Playback exception: ${error.message}"
            // The not-shown reason is set only when the ad has an error tracking URL, but the
            // listener is notified either way.
            if (ad.video.events.errorTracking != null) {
                val errorType = AdErrorType.MEDIA_ERROR
                errorType.detail = msg
                ad.notShownReason = errorType
            }
            playerState.listener?.onVideoAdError(video = ad, error = msg)
        }
    }
}
