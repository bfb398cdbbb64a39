/*
 * Runs video playback for one ad media item. createSoundView builds a player view with a hidden
 * sound checkbox and a looping playback controller. updatePlaybackState resumes or pauses that
 * controller based on how visible the view is, and stop tears playback down. The controller,
 * pending job, saved position and view reference are shared mutable state. The other methods do
 * nothing useful while playbackController or viewRef is null.
 */
package ru.elsator

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import ru.elsator.ads.nativeads.view.MediaAdView

internal class MediaAdController(val media: AdMedia, val info: AdInfo) {
    
    var playbackController: AdPlaybackController? = null
    /**
     * Set by stop from the controller's position, or null if no controller existed at that point.
     */
    var savedPosition: Long? = null
    var pendingJob: Job? = null
    var viewRef: WeakReference<View>? = null

    // Resumes playback while the player view is shown on screen, pauses it otherwise.
    fun updatePlaybackState() {
        val view = viewRef?.get() ?: return
        if (view.isAttachedToWindow && view.alpha == 1.0f && ViewUtils.isMostlyVisible(view)) {
            playbackController?.resume()
        } else {
            playbackController?.pause()
        }
    }

    fun createSoundView(view: MediaAdView, factory: BannerFactoryLambda): VideoPlayerView? {

        // Only video media gets a player; any other media returns null and creates no controller.
        if (media !is VideoAdMedia) return null

        val vMedia = media.mediaFile ?: return null
        val listener = factory()

        playbackController = AdPlaybackController(listener).apply { mode = Player.REPEAT_MODE_ONE }

        val playerView = VideoPlayerView(view.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            // Uses float division, so 1920x1080 gives about 1.78 rather than the integer 1.
            aspectRation = vMedia.width.toFloat() / vMedia.height
        }

        val soundCheckBox = AppCompatCheckBox(view.context).apply {
            id = R.id.soundCheckBox
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = ViewUtils.dpToPx(8)
                bottomMargin = ViewUtils.dpToPx(10)
                gravity = Gravity.BOTTOM
            }
            buttonDrawable = ContextCompat.getDrawable(view.context, R.drawable.buzz_ads_ic_sound)
            isChecked = false
            visibility = View.GONE
        }

        view.setBackgroundColor(Color.BLACK)
        playerView.addView(soundCheckBox)
        view.addView(playerView)

        // Checked sets volume to 1 and unchecked to 0, so sound starts muted, matching isChecked =
        // false.
        soundCheckBox.setOnCheckedChangeListener { _, onSoundToggled ->
            playbackController?.setVolume(if (onSoundToggled) 1f else 0f)
        }

        return playerView
    }

    fun stop(error: Boolean) {
        // Position is read first, before pause and release end the playback.
        savedPosition = playbackController?.getPosition()
        pendingJob?.cancel()
        pendingJob = null
        playbackController?.pause()
        // Hides the view only if the reference still holds a VideoPlayerView; a cleared reference
        // or another view type is skipped.
        viewRef?.get().let { it as? VideoPlayerView }?.let {
            it.visibility = View.GONE
        }
        playbackController?.release(error)
    }

}
