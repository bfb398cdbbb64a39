/*
 * Shared base for the ad screens: subclasses supply the layout, image binding, duration, rounding
 * of seconds and listener, and this class builds the screen around them. bindViews inflates the
 * layout, wires the buttons and texts, then shows either the error state or the media with its
 * countdown. For an image the countdown comes from a PeriodicTicker; for a video it comes from the
 * player's onTick. updateCountdown(0) ends it. The state fields outlive a single bindViews call,
 * so a second bind reuses the existing ticker, player and status rather than restarting them.
 * onAdVisible resumes playback and reports the first showing.
 */
package ru.elsator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player

import ru.elsator.presentation.activity.engines.BaseAdEngine.Status

internal abstract class BaseAdView(val adData: AdUnit, val fullscreen: Boolean) : EventSink {

    var adMediaHolder: AdInfoDialog? = null
    var closeButton: ImageView? = null
    var contentContainer: FrameLayout? = null
    var countdownView: TextView? = null
    var countdownTimer: PeriodicTicker? = null
    var lastSecond: Int? = null
    var notShownReason: AdErrorType? = null
    var soundLayout: FrameLayout? = null
    /**
     * Guards onAdShown so it fires once per instance, however often the ad becomes visible.
     */
    var shown: Boolean = false
    var player: AdPlaybackController? = null
    /**
     * Starts as TIMER. Only updateCountdown moves it to COMPLETED here.
     */
    var status: Status = Status.TIMER
    var errorStub: View? = null

    abstract fun calculateSeconds(remainingMs: Long): Int

    abstract fun bindMedia(activity: Activity)

    abstract fun getDuration(): Long

    abstract val listener: AdEventListener

    abstract val layoutId: Int

    abstract fun isSoundAvailable(): Boolean

    abstract fun isVideoAd(): Boolean

    fun bindViews(activity: Activity, fullscreen: Boolean) {
        // The override must be applied before the wrapper's resources are first used, which is why
        // it comes before inflation. Fullscreen forces the night uiMode, so night-qualified
        // resources are picked for it.
        val wrapper = ContextThemeWrapper(activity, R.style.BuzzAdsAdActivityTheme)
        val config = Configuration()
        config.uiMode = if (fullscreen) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        wrapper.applyOverrideConfiguration(config)
        val content = LayoutInflater.from(wrapper).inflate(layoutId, null, false)
        activity.setContentView(content)
        this.countdownView = activity.findViewById<TextView>(R.id.countdown)
        val closeButton = activity.findViewById<ImageView>(R.id.closeBtn)
        this.closeButton = closeButton
        if (closeButton != null) {
            ViewUtils.setDebouncedClickListener(closeButton, HostClickListener(this, activity))
        }
        val menuButton = activity.findViewById<AppCompatImageView>(R.id.menuBtn)
        if (menuButton != null) {
            ViewUtils.setDebouncedClickListener(menuButton, ShowDialogAction(this, activity))
        }
        val actionButton = activity.findViewById<AppCompatButton>(R.id.actionButton)
        if (actionButton != null) {
            val actionTitle = this.adData.actionTitle
            // Falls back to the default button text when the ad has no action title.
            actionButton.text = actionTitle ?: actionButton.context.getString(R.string.buzz_ads_default_action_button_text)
            ViewUtils.setDebouncedClickListener(actionButton, OnViewClickAction(this))
        }
        // The non-null assertion makes adIcon required: a layoutId without it throws here.
        val adIcon = activity.findViewById<ImageView>(R.id.adIcon)!!
        val icon = this.adData.icon
        // The icon is hidden when icon or its bitmap is null.
        adIcon.visibility = if (icon?.bitmap == null) View.GONE else View.VISIBLE
        adIcon.clipToOutline = true
        adIcon.setImageBitmap(icon?.bitmap)
        ViewUtils.setTextOrHide(activity.findViewById<TextView>(R.id.adDescription), this.adData.description)
        ViewUtils.setTextOrHide(activity.findViewById<TextView>(R.id.adTitle), this.adData.title)
        ViewUtils.setTextOrHide(activity.findViewById<TextView>(R.id.adDomain), this.adData.domain)
        // On ERROR, media is never bound and no countdown starts. The content container is
        // INVISIBLE, so it keeps its space.
        if (this.status == Status.ERROR) {
            this.errorStub = activity.findViewById<View>(R.id.stubVideoError)
            val countdownView = this.countdownView
            if (countdownView != null) {
                countdownView.visibility = View.GONE
            }
            this.closeButton?.visibility = View.VISIBLE
            val errorStub = this.errorStub
            if (errorStub != null) {
                errorStub.visibility = View.VISIBLE
            }
            val contentContainer = this.contentContainer
            if (contentContainer != null) {
                contentContainer.visibility = View.INVISIBLE
            }
            val soundLayout = this.soundLayout
            if (soundLayout != null) {
                soundLayout.visibility = View.GONE
                return
            }
            return
        }
        // Anything that is not a CachedBitmap is cast to VideoAdMedia in setupVideo, so any other
        // media type throws.
        if (this.adData.media is CachedBitmap) {
            bindMedia(activity)
        } else {
            setupVideo(activity)
        }
        // Stays 0 when status is not TIMER. On a rebind after completion, updateCountdown(0) then
        // shows the close button again, and the COMPLETED check keeps onAdReady from firing a
        // second time.
        var remainingSeconds = 0
        if (this.status == Status.TIMER) {
            if (this.adData.media is CachedBitmap) {
                // Reusing the existing ticker keeps a rebind from restarting the countdown at the
                // full getDuration().
                val countdown = this.countdownTimer
                    ?: PeriodicTicker(getDuration(), CountdownTickReference(this), 1000L)
                this.countdownTimer = countdown
                remainingSeconds = countdown.ticksLeft
            } else {
                this.player?.onTick = PlaybackPositionLambda(this)
                val controller = this.player
                if (controller != null) {
                    // Example: a duration of 30000 ms and a position of 12500 ms pass 17500 ms;
                    // the subclass decides how that becomes seconds.
                    remainingSeconds = calculateSeconds(controller.getDuration() - controller.getPosition())
                }
            }
        }
        // A negative result from calculateSeconds leaves the countdown view untouched.
        if (remainingSeconds >= 0) {
            val countdownView = this.countdownView
            if (countdownView != null) {
                countdownView.visibility = View.VISIBLE
            }
            updateCountdown(remainingSeconds)
        }
    }

    /**
     * Zero is the only value that ends the countdown. Any other value is just written as text.
     */
    fun updateCountdown(seconds: Int) {
        if (seconds == 0) {
            val countdownView = this.countdownView
            if (countdownView != null) {
                countdownView.visibility = View.GONE
            }
            val closeButton = this.closeButton
            if (closeButton != null) {
                closeButton.visibility = View.VISIBLE
            }
            // The status check makes the completion work run once. Clearing onTick stops the
            // player from feeding further seconds, and dropping the ticker means a later bind
            // cannot reuse it.
            if (this.status != Status.COMPLETED) {
                this.status = Status.COMPLETED
                this.countdownTimer = null
                val adPlaybackController = this.player
                if (adPlaybackController != null) {
                    adPlaybackController.onTick = null
                }
                listener.onAdReady()
            }
        } else {
            val countdownView = this.countdownView
            if (countdownView != null) {
                countdownView.text = seconds.toString()
            }
        }
    }

    /**
     * The close is reported to the listener before the activity finishes.
     */
    open fun onDismissed(activity: Activity) {
        listener.onAdClosed()
        activity.finish()
    }

    /**
     * The click is reported even when no activity can be started; a launch failure is only logged.
     */
    fun openLandingPage(context: Context) {
        listener.onAdClicked()
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(this.adData.clickUrl))
            context.startActivity(intent)
        } catch (e: Exception) {
            AdLogger.log(Log.DEBUG, null, e)
        }
    }

    fun setupVideo(activity: Activity) {
        val mediaFile = (this.adData.media as VideoAdMedia).mediaFile
        var adPlaybackController = this.player
        // An existing controller is kept across rebinds. Only a newly created one repeats.
        if (adPlaybackController == null) {
            adPlaybackController = AdPlaybackController(BaseAdViewPlayerListener(this))
            adPlaybackController.mode = Player.REPEAT_MODE_ONE
        }
        this.player = adPlaybackController
        val contentContainer = activity.findViewById<FrameLayout>(R.id.contentContainer)
        this.contentContainer = contentContainer
        val context = contentContainer.context
        // A new player view is created on every call and attached to the controller, so after a
        // rebind the kept controller draws into the new layout.
        val player = VideoPlayerView(context)
        player.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        // The float division gives width over height, e.g. 1920 / 1080 ≈ 1.78.
        player.aspectRation = mediaFile.width.toFloat() / mediaFile.height
        player.setProgressBarBackgroundColor(Color.BLACK)
        ViewUtils.setDebouncedClickListener(player, ViewClickLambda(this))
        contentContainer.addView(player)
        this.player?.attachView(player)
        val adInfoContainer = activity.findViewById<View>(R.id.adInfoContainer)
        // Bottom padding shrinks by 2dp while the bottom margin grows by 2dp. The container's edge
        // moves up 2dp, and its content stays where it was.
        adInfoContainer.setPadding(adInfoContainer.paddingLeft, adInfoContainer.paddingTop, adInfoContainer.paddingRight, adInfoContainer.paddingBottom - ViewUtils.dpToPx(2))
        val currentParams = adInfoContainer.layoutParams as ConstraintLayout.LayoutParams
        currentParams.bottomMargin += ViewUtils.dpToPx(2)
        adInfoContainer.layoutParams = currentParams
        // A ViewStub can be inflated only once; each bindViews sets a fresh layout, so the stub is
        // new each time.
        val exoPlayer = activity.findViewById<ViewStub>(R.id.soundViewStub).inflate() as FrameLayout
        this.soundLayout = exoPlayer
        val soundCheckBox = this.soundLayout?.findViewById<AppCompatCheckBox>(R.id.soundCheckBox)
        if (soundCheckBox != null) {
            // The box is checked only when the volume is exactly 1.0f, matching the two values the
            // listener below sets.
            soundCheckBox.isChecked = this.player?.volume == 1.0f
        }
        if (soundCheckBox != null) {
            // The listener is attached after the initial state is set, so setting isChecked does
            // not trigger setVolume.
            soundCheckBox.setOnCheckedChangeListener { _, isChecked ->
                val soundPlayer = this.player ?: return@setOnCheckedChangeListener
                soundPlayer.setVolume(if (isChecked) 1.0f else 0.0f)
            }
        }
        this.errorStub = activity.findViewById<View>(R.id.stubVideoError)
        this.player?.play(this.adData.info, mediaFile.url, null)
    }

    /**
     * The player and the ticker are resumed only when isVideoAd() is true. An image ad shown
     * outside that branch reports onAdCompleted together with its first onAdShown, since it has
     * nothing to play through.
     */
    fun onAdVisible() {
        if (isVideoAd()) {
            val adPlaybackController = this.player
            if (adPlaybackController != null) {
                adPlaybackController.resume()
            }
            val periodicTicker = this.countdownTimer
            if (periodicTicker != null) {
                periodicTicker.start()
            }
        }
        if (!this.shown) {
            this.shown = true
            listener.onAdShown()
            if (this.adData.media is CachedBitmap) {
                listener.onAdCompleted()
            }
        }
    }
}
