/*
 * Drives an interstitial ad that shows image or video media, picking the layout from the media
 * type and reporting events to the given forwarder. bindMedia wires a debounced click action on
 * the image and sets its bitmap. When lastSecond is 1, it first waits for layout so it can cap the
 * image height and leave room for the info container. The countdown uses a fixed 3000 ms duration
 * and offsets the remaining time by the player position.
 */
package ru.elsator

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

internal class InterstitialAdDelegate(
    adData: AdUnit,
    fullscreen: Boolean,
    eventListener: InterstitialEventForwarder
) : BaseAdView(adData, fullscreen) {

    override fun calculateSeconds(milis: Long): Int {
        // Remaining seconds are rounded as (milis − player position + 3000) / 1000, with a missing
        // player counted as position 0; for example, 10000 and 4000 give 9, and 2500 with no
        // player gives 5.5, which rounds to 6.
        return Math.round((milis - (player?.getPosition() ?: 0L) + 3000L) / 1000F)
    }

    /**
     * Chosen once at construction: CachedBitmap media uses the image layout, and any other media
     * uses the video layout.
     */
    override val layoutId: Int =
        if (adData.media is CachedBitmap)
            R.layout.buzz_ads_layout_interstitial_image
        else
            R.layout.buzz_ads_layout_interstitial_video

    override fun isVideoAd(): Boolean = true

    override fun bindMedia(activity: Activity) {
        val adImage = activity.findViewById<ImageView>(R.id.interstitialImage)
        adImage?.let {
            ViewUtils.setDebouncedClickListener(it, InterstitialContextClickAction(this))
        }
        // Both branches treat the media as a CachedBitmap. With no image view found, the first
        // branch sets nothing, and the second still registers a listener that does nothing.
        if (lastSecond != 1) {
            adImage?.setImageBitmap((adData.media as CachedBitmap).bitmap)
        } else {
            val root = activity.findViewById<View>(R.id.root)
            // The heights used for the cap are only known after layout, so this one-shot listener
            // does the work on the first layout pass.
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fitImageHeight(root, this, adImage, activity, this@InterstitialAdDelegate)
                }
            }.also {
                root.viewTreeObserver.addOnGlobalLayoutListener(it)
            }
        }
    }

    /**
     * Returns the private eventListener property declared below, not the constructor parameter.
     */
    override val listener: AdEventListener
        get() = eventListener

    override fun getDuration(): Long {
        return 3000
    }

    /**
     * Sound is offered only for VideoAdMedia.
     */
    override fun isSoundAvailable(): Boolean {
        return adData.media is VideoAdMedia
    }

    private val eventListener = eventListener

    private companion object {
        private fun fitImageHeight(
            root: View,
            listener: ViewTreeObserver.OnGlobalLayoutListener,
            adImage: ImageView?,
            activity: Activity,
            delegate: InterstitialAdDelegate
        ) {
            // Removed first so the height fit runs only once, even though later layout passes
            // would call the listener again.
            root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            adImage?.apply {
                val maxPossibleHeight = activity
                    .findViewById<View>(R.id.adInfoContainer)
                    .height
                val heightMax =
                    (adImage.parent as View).height
                // The cap is the parent's height minus the info container's height; for example,
                // 1600 − 400 = 1200 px.
                maxHeight = heightMax - maxPossibleHeight
                setImageBitmap((delegate.adData.media as CachedBitmap).bitmap)
            }
        }
    }
}
