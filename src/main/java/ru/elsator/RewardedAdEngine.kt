/*
 * Runs a rewarded ad screen that shows a cached image for a fixed 15-second duration. While the
 * status is TIMER, a dismiss attempt pauses the player, stops the countdown and shows a
 * SkipRewardDialog instead of closing. In any other status it reports the close and finishes the
 * activity.
 */
package ru.elsator

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.roundToInt
import ru.elsator.presentation.activity.engines.BaseAdEngine

internal class RewardedAdEngine(
    ad: AdUnit,
    isFullScreen: Boolean,
    private val eventListener: RewardedAdListenerAdapter
) : BaseAdView(ad, isFullScreen) {

    private var dialog: SkipRewardDialog? = null
    override fun calculateSeconds(millis: Long): Int {
        // Rounds to the nearest second: 14500 ms gives 15, and 1400 ms gives 1.
        return (millis.toFloat() / 1000f).roundToInt()
    }

    override val listener: AdEventListener
        get() = eventListener
    override val layoutId: Int
        get() = R.layout.buzz_ads_layout_rewarded

    override fun onDismissed(activity: Activity) {
        if (status == BaseAdEngine.Status.TIMER) {
            player?.pause()
            if (countdownTimer?.scope != null) {
                countdownTimer?.let {
                    // Period grows by the milliseconds since lastRunTime before the job is
                    // cancelled; for example, a period of 5000 with 2000 ms elapsed becomes 7000.
                    it.period = it.period +
                            (System.currentTimeMillis() - it.lastRunTime)
                    it.job?.cancel()
                }
            }
            // The dialog is created once and reused on later dismiss attempts.
            if (dialog == null) {
                dialog =
                    SkipRewardDialog(
                        activity,
                        fullscreen,
                        adData.info,
                        ActivityResumedReference(this),
                        ActivityCloseAction(this, activity),
                    )
            }

            dialog?.show()
        } else {
            eventListener.onAdClosed()
            activity.finish()
        }
    }

    override fun bindMedia(activity: Activity) {
        val container = activity.findViewById<FrameLayout>(R.id.contentContainer)
        val imageView = ImageView(container.context)
        // A value of -1 is MATCH_PARENT, so the image fills the container in both directions.
        imageView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        imageView.adjustViewBounds = true
        ViewUtils.setDebouncedClickListener(imageView, ContextClickAction(this))
        // media must be a CachedBitmap, or this cast throws.
        val imageUrl = adData.media as CachedBitmap
        imageView.setImageBitmap(imageUrl.bitmap)
        container.addView(imageView)
    }

    override fun getDuration(): Long {
        return 15000
    }
    override fun isSoundAvailable(): Boolean = true
    override fun isVideoAd(): Boolean {
        // Returns false while the skip dialog is showing, and true otherwise, including before the
        // dialog exists.
        return dialog?.isShowing != true
    }
}
