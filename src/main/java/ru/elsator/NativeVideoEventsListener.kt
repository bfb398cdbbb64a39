/*
 * Player callback for a native video ad that updates the ad's view and tracking state. Each
 * progress update shows the sound toggle and sets the media aspect ratio. When show URLs exist and
 * the view is not covered, it also dispatches an impression. State changes fire the video media's
 * tracking URLs for that stage. A player error stops and drops the media controller and reports
 * the failure to the listener.
 */
package ru.elsator

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.media3.common.PlaybackException
import ru.elsator.ads.error.AdException

internal class NativeVideoEventsListener(private val ad: NativeAdImpl): PlayerListener {

    override fun onPlaybackEnded() {
    }

    override fun onProgress(width: Int, height: Int) {
        val adView = ad.viewRef.get()
        // If the view reference holds nothing, the progress update changes nothing.
        if (adView == null) {
            return
        }

        val soundButton = adView.findViewById<AppCompatCheckBox>(R.id.soundCheckBox)
        soundButton.visibility = View.VISIBLE

        ad.assets.media?.apply {
            // For example, 1920x1080 gives about 1.78, and a zero height falls back to 1 so there
            // is no division by zero.
            aspectRation = if (height != 0) width.toFloat() / height else 1f
        }

        if (ad.ad.events.showUrls != null) {
            val rect = Rect()
            adView.getGlobalVisibleRect(rect)
            // The intersection message is reset before each coverage check.
            ad.visibilityHelper.intersectionMessage = null

            if (!ad.visibilityHelper.isCoveredByOtherView(adView, rect)) {
                ad.eventTracker.dispatch(ad.events, EventType.IMPRESSION, ad.info)
                ad.adEventListener?.onImpression(null)
            }
        }
    }

    override fun onStateChanged(event: EventStage) {
        // Media that is not video produces no state tracking.
        val media = ad.ad.media as? VideoAdMedia ?: return
        // Stages with no registered URLs give an empty list.
        val events = media.events[event.key] ?: emptyList()
        ad.trackEvents(events)
    }

    override fun onPlayerError(error: PlaybackException) {
        val message = "VideoPlayer error: ${error.message}"
        // The error text is kept only for ads that have show URLs.
        if (ad.ad.events.showUrls != null) {
            ad.mediaError = message
        }

        ad.mediaController?.stop(false)
        // Cleared after stopping so that later calls cannot reach the stopped controller.
        ad.mediaController = null

        ad.adEventListener?.onAdFailed(AdException(message))
    }
}
