/*
 * Forwards video player callbacks to the BaseAdView engine. Progress shows the countdown and
 * reports completion, and state changes pass the matching tracking URLs to the listener. A
 * playback error puts the engine into ERROR, releases and drops the player, shows the close button
 * and error stub, and reports an internal error.
 */
package ru.elsator

import android.view.View
import androidx.media3.common.PlaybackException
import ru.elsator.ads.error.AdError
import ru.elsator.presentation.activity.engines.BaseAdEngine

internal class BaseAdViewPlayerListener(val engine: BaseAdView) : PlayerListener {
    override fun onPlaybackEnded() {}

    override fun onProgress(position: Int, duration: Int) {
        engine.countdownView?.visibility = View.VISIBLE
        engine.listener.onAdCompleted()
    }

    /**
     * Non-video media returns early; an event with no URLs still sends an empty list.
     */
    override fun onStateChanged(event: EventStage) {
        (engine.adData.media as? VideoAdMedia ?: return)
            .events[event.key]
            .orEmpty()
            .also(engine.listener::onTrackingUrls)
    }

    override fun onPlayerError(error: PlaybackException) {
        val errorString = "VideoPlayer error: ${error.message}"
        if (engine.adData.info.adNumber != null) {
            engine.notShownReason = AdErrorType.MEDIA_ERROR.apply { detail = errorString }
        }
        engine.status = BaseAdEngine.Status.ERROR
        engine.player?.release(true)
        engine.player = null

        engine.countdownView?.visibility = View.GONE
        engine.closeButton?.visibility = View.VISIBLE
        engine.errorStub?.visibility = View.VISIBLE
        engine.contentContainer?.visibility = View.INVISIBLE
        engine.soundLayout?.visibility = View.GONE

        engine.listener.onAdFailed(AdError.InternalError(errorString))
    }
}
