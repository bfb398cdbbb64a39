package ru.elsator

import android.graphics.Color
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.core.view.children
import java.util.LinkedList
import ru.elsator.R
import ru.elsator.ads.error.AdException
import ru.elsator.ads.instream.CustomPlayer
import ru.elsator.ads.instream.InstreamAd
import ru.elsator.ads.instream.InstreamAdPlaybackListener

/**
 * Plays the queued video ads one after another in one player view. pendingAds is consumed by
 * poll(), so it shrinks as each ad starts.
 */
internal class InstreamAdImpl(val pendingAds: LinkedList<VideoAdImpl>) : InstreamAd {
    var listener: InstreamAdPlaybackListener? = null
    var playerView: VideoPlayerView? = null
    var player: AdPlaybackController? = null
    var infoDialog: AdInfoDialog? = null

    var currentAd: VideoAdImpl? = null

    /**
     * Taken at construction, before any poll(), so analytics always report the whole batch rather
     * than what is left in the queue.
     */
    val adIds = pendingAds.mapTo(ArrayList()) { it.info.adId }
    override val videoCount: Int = pendingAds.size
    /**
     * Slot of the first ad, or -1 when the queue is empty or the first ad has no slot info.
     */
    val firstAdDuration: Int = pendingAds.firstOrNull()?.video?.info?.slot ?: -1

    private fun onAdClick(view: View) {
        NetworkUtils.postToMainThread(ClickAdAction(this))
    }

    private fun showInfoDialog(container: ViewGroup, view: View) {
        val ad = currentAd
        val dialog = infoDialog
        // Only one info dialog at a time. A tap while one is showing, or between ads, is logged
        // and ignored.
        if (dialog?.isShowing == true || ad == null) {
            AdLogger.log(Log.INFO, "Can't open info dialog. It is showing or no current ad", null)
            return
        }
        val context = container.context
        val activity = ad.attached
        val video = ad.video
        val info = video.info
        val legalText = video.juristicInfo
        val newDialog =
            AdInfoDialog(context, activity, info, null, null, legalText, onDismissCallback = OnPlaybackEndedAction(this))
        newDialog.show()
        infoDialog = newDialog
    }

    /**
     * The next ad waits while the info dialog is open. The dialog is given OnPlaybackEndedAction,
     * which calls back here.
     */
    fun playNextAd() {
        val dialog = infoDialog
        if (dialog?.isShowing == true) {
            return
        }
        val nextAd = pendingAds.poll()
        // Queue exhausted: the player view is detached from its container, which ends the batch.
        if (nextAd == null) {
            if (playerView?.parent is ViewGroup) {
                (playerView?.parent as ViewGroup?)?.removeView(playerView)
            }
        } else {
            currentAd = nextAd
            nextAd.eventTracker.dispatch(nextAd.events, EventType.LOAD, nextAd.info)
            val file = nextAd.video.media.mediaFile
            // Width over height, e.g. 1920x1080 gives about 1.78. A zero height gives Infinity or
            // NaN from float division, not an exception.
            playerView?.aspectRation = file.width.toFloat() / file.height
            playerView?.invalidate()
            player?.prepare(nextAd.info, file.url, null)
            player?.play()
        }
    }

    override fun attachPlayerView(container: ViewGroup) {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (!isMainThread) {
            listener?.onFailed(AdException("You should call customize from main thread only"))
        }
        if (!isMainThread) return
        val failListener: InstreamAdPlaybackListener
        val error: AdException
        // Failures are reported only when a listener is set. Without one the call returns
        // silently.
        if (playerView?.parent != null) {
            failListener = listener ?: return
            error = AdException("Player view was already attached")
        } else {
            // One player per container: any VideoPlayerView already among its children fails the
            // call.
            if (container.children.filterIsInstance<VideoPlayerView>().none()) {
                try {
                    // The container must supply adBadge, adInfo and adActionBtn. A missing one
                    // throws AdException, which goes to the listener, and setup of the player view
                    // continues after the catch.
                    val badge =
                        container.findViewById<View>(R.id.adBadge) ?: throw AdException(
                            "View for ${
                                try {
                                    container.resources.getResourceEntryName(container.id)
                                } catch (e: Throwable) {
                                    "${container.id}"
                                }
                            } is required"
                        )
                    badge.visibility = View.VISIBLE
                    (badge as TextView).setText(R.string.buzz_ads_ad)
                    container.findViewById<View>(R.id.adInfo)
                        ?.apply {
                            visibility = View.VISIBLE
                            setOnClickListener { showInfoDialog(container, it) }
                        } ?: throw AdException(
                        "View for ${
                            try {
                                container.resources.getResourceEntryName(container.id)
                            } catch (e: Throwable) {
                                "${container.id}"
                            }
                        } is required"
                    )
                    container.findViewById<View>(R.id.adActionBtn)
                        ?.apply {
                            visibility = View.VISIBLE
                            val button = this as TextView
                            button.setOnClickListener { onAdClick(it) }
                            button.setText(R.string.buzz_ads_default_action_button_text)
                        } ?: throw AdException(
                        "View for ${
                            try {
                                container.resources.getResourceEntryName(container.id)
                            } catch (e: Throwable) {
                                "${container.id}"
                            }
                        } is required"
                    )
                } catch (e: Exception) {
                    // Other exceptions, such as a ClassCastException when adBadge is not a
                    // TextView, are wrapped, keeping only their message.
                    val adException = if (e is AdException) e else AdException(e.message)
                    listener?.onFailed(adException)
                }

                val context = container.context
                playerView = VideoPlayerView(context).apply {
                    onVisibilityChanged = PlayerVisibilityHandler(this@InstreamAdImpl)
                    addOnAttachStateChangeListener(PlayerDetachListener(this, this@InstreamAdImpl))
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    keepScreenOn = true
                    showProgressBar(false)
                    setBackground(Color.BLACK)
                    // An existing controller is reused. A new one is made only when none exists
                    // yet or ViewRemover has cleared it.
                    player = player ?: AdPlaybackController(InstreamPlayerListener(this@InstreamAdImpl)).apply {
                        onTick = VideoTimeLeftCallback(this@InstreamAdImpl)
                        allowedStates = listOf(EventStage.MUTE, EventStage.UNMUTE)
                    }
                    player?.attachView(this)
                }
                // Index 0 puts the player behind the container's other children, so the badge and
                // buttons draw on top of it.
                container.addView(playerView, 0)
                return
            } else {
                failListener = listener ?: return
                error = AdException("Another ad is attached to this container")
            }
        }
        failListener.onFailed(error)
    }

    override fun customize(block: CustomPlayer.() -> Unit) {
        NetworkUtils.postToMainThread(CallbackWhenLoaded(this, block))
    }

    override fun handleClick() {
        NetworkUtils.postToMainThread(ClickAdAction(this))
    }

    override fun setInstreamAdPlaybackListener(listener: InstreamAdPlaybackListener?) {
        this.listener = listener
    }

    override fun setVolume(volume: Float) {
        NetworkUtils.postToMainThread(SetVolumeAction(this, volume))
    }

    override fun skip() {
        NetworkUtils.postToMainThread(SkipAdAction(this))
    }

    override fun start() {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (!isMainThread) {
            listener?.onFailed(AdException("You should call customize from main thread only"))
        }
        if (!isMainThread) return
        if (playerView?.parent != null) {
            // A non-null currentAd means an ad is playing. An empty queue means the batch was
            // already consumed, so start runs at most once per batch.
            if (currentAd != null || pendingAds.isEmpty()) {
                listener?.onFailed(AdException("Ad was already started"))
                return
            }
            // onStarted fires before the first ad is prepared.
            listener?.onStarted()
            playNextAd()
            Analytics2.trackEvent(BannerStartEvent(adIds, videoCount, firstAdDuration))
        } else {
            listener?.onFailed(AdException("Player view isn't attached"))
            return
        }
    }

    override fun stop() {
        // Removal is only posted, so the view may still be attached when the stop event is
        // tracked.
        NetworkUtils.postToMainThread(ViewRemover(this))
        Analytics2.trackEvent(InstreamStopEvent(adIds, videoCount, firstAdDuration))
    }
}
