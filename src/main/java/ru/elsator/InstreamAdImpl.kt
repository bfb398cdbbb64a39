/*
 * Plays a queued batch of video ads in one host container. attachPlayerView inserts a
 * VideoPlayerView with an AdPlaybackController, then start dequeues the first ad; each completion
 * or ended action calls playNextAd, until the queue is empty and the view is removed. Both calls
 * must run on the main looper, attach first. Player callbacks post small Runnable actions through
 * NetworkUtils.postToMainThread, and these share currentAd, playerView, player and infoDialog to
 * track events, switch the skip button and advance the queue. Click, impression and progress
 * tracking are sent only while the player view still has a parent.
 */
package ru.elsator

import android.graphics.Color
import android.os.Looper
import android.text.TextUtils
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
 * pendingAds is the playback queue, consumed from its head by playNextAd.
 */
internal class InstreamAdImpl(val pendingAds: LinkedList<VideoAdImpl>) : InstreamAd {
    /**
     * Most failures are reported here; when it is null those failures are dropped silently.
     */
    var listener: InstreamAdPlaybackListener? = null
    var playerView: VideoPlayerView? = null
    var player: AdPlaybackController? = null
    /**
     * While this dialog is showing, playNextAd does nothing and showInfoDialog refuses to open
     * another.
     */
    var infoDialog: AdInfoDialog? = null

    /**
     * The ad now playing: null before start, and cleared again by onCompleted.
     */
    var currentAd: VideoAdImpl? = null

    /**
     * adIds, videoCount and firstAdSlot are taken once from the full queue at construction, before
     * any poll, so analytics keep describing the whole batch while pendingAds drains. firstAdSlot
     * is -1 when the queue is empty.
     */
    val adIds = pendingAds.mapTo(ArrayList()) { it.info.adId }
    override val videoCount: Int = pendingAds.size
    val firstAdSlot: Int = pendingAds.firstOrNull()?.video?.info?.slot ?: -1

    private fun onAdClick(view: View) {
        NetworkUtils.postToMainThread(ClickAdAction())
    }

    private fun showInfoDialog(container: ViewGroup, view: View) {
        val ad = currentAd
        val dialog = infoDialog
        // Only one dialog at a time, and only while an ad is current.
        if (dialog?.isShowing == true || ad == null) {
            AdLogger.log(Log.INFO, "Can't open info dialog. It is showing or no current ad", null)
            return
        }
        val context = container.context
        val activity = ad.attached
        val video = ad.video
        val info = video.info
        val legalText = video.juristicInfo
        // onDismissCallback is the top-level ru.elsator.OnPlaybackEndedAction built with this
        // batch, not the inner class of the same name.
        val newDialog =
            AdInfoDialog(context, activity, info, null, null, legalText, onDismissCallback = ru.elsator.OnPlaybackEndedAction(this))
        newDialog.show()
        infoDialog = newDialog
    }

    fun playNextAd() {
        val dialog = infoDialog
        // While the info dialog is open the queue does not advance, so the next ad never starts
        // under it.
        if (dialog?.isShowing == true) {
            return
        }
        // poll removes and returns the head, or null once the queue is empty; the end of the last
        // ad then takes the player view out of its parent.
        val nextAd = pendingAds.poll()
        if (nextAd == null) {
            if (playerView?.parent is ViewGroup) {
                (playerView?.parent as ViewGroup?)?.removeView(playerView)
            }
        } else {
            currentAd = nextAd
            // The LOAD event is dispatched as each ad is dequeued, before its playback is
            // prepared.
            nextAd.eventTracker.dispatch(nextAd.events, EventType.LOAD, nextAd.info)
            val file = nextAd.video.media.mediaFile
            // Float division gives the aspect ratio; for example, 1280x720 yields about 1.78. A
            // height of 0 gives Infinity or NaN rather than an exception.
            playerView?.aspectRation = file.width.toFloat() / file.height
            playerView?.invalidate()
            player?.prepare(nextAd.info, file.url, null)
            player?.play()
        }
    }

    override fun attachPlayerView(container: ViewGroup) {
        // Attaching works only on the main looper; off it, the listener hears a failure and
        // nothing else changes.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (!isMainThread) {
            listener?.onFailed(AdException("You should call customize from main thread only"))
        }
        if (!isMainThread) return
        val failListener: InstreamAdPlaybackListener
        val error: AdException
        // A view that still has a parent means this batch is already attached somewhere. That is
        // reported as a failure, or ignored when no listener is set.
        if (playerView?.parent != null) {
            failListener = listener ?: return
            error = AdException("Player view was already attached")
        } else {
            // A container that already holds a VideoPlayerView is taken by another ad.
            if (container.children.filterIsInstance<VideoPlayerView>().none()) {
                try {
                    // The container must provide adBadge, adInfo and adActionBtn. The first one
                    // missing throws an AdException that names the container by its resource entry
                    // name, or by its numeric id when that lookup fails.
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
                    // Any other exception, such as a failed TextView cast, is wrapped so the
                    // listener always receives an AdException.
                    val adException = if (e is AdException) e else AdException(e.message)
                    listener?.onFailed(adException)
                }

                val context = container.context
                playerView = VideoPlayerView(context).apply {
                    onVisibilityChanged = PlayerVisibilityHandler()
                    addOnAttachStateChangeListener(PlayerDetachListener(this))
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    keepScreenOn = true
                    showProgressBar(false)
                    setBackground(Color.BLACK)
                    // An existing controller is reused, so a new one is built only on the first
                    // attach or after ViewRemover has cleared it. A new controller gets
                    // allowedStates set to MUTE and UNMUTE.
                    player = player ?: AdPlaybackController(InstreamPlayerListener()).apply {
                        onTick = VideoTimeLeftCallback()
                        allowedStates = listOf(EventStage.MUTE, EventStage.UNMUTE)
                    }
                    player?.attachView(this)
                }
                // Index 0 puts the player beneath the container's badge, info and action views,
                // which are drawn after it.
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
        // The block is posted rather than run at once, because it needs both a current ad and a
        // player view, and those exist only after start.
        NetworkUtils.postToMainThread(CallbackWhenLoaded(block))
    }

    override fun handleClick() {
        NetworkUtils.postToMainThread(ClickAdAction())
    }

    override fun setInstreamAdPlaybackListener(listener: InstreamAdPlaybackListener?) {
        this.listener = listener
    }

    override fun setVolume(volume: Float) {
        NetworkUtils.postToMainThread(SetVolumeAction(volume))
    }

    override fun skip() {
        NetworkUtils.postToMainThread(SkipAdAction())
    }

    override fun start() {
        // Starting requires the main looper and an attached player view. It is refused when an ad
        // is already current or the queue is empty, so a batch starts only once.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (!isMainThread) {
            listener?.onFailed(AdException("You should call customize from main thread only"))
        }
        if (!isMainThread) return
        if (playerView?.parent != null) {
            if (currentAd != null || pendingAds.isEmpty()) {
                listener?.onFailed(AdException("Ad was already started"))
                return
            }
            listener?.onStarted()
            playNextAd()
            // The start event is sent after the first ad has been dequeued and handed to the
            // player.
            Analytics.trackEvent(InstreamStartEvent(adIds, videoCount, firstAdSlot))
        } else {
            listener?.onFailed(AdException("Player view isn't attached"))
            return
        }
    }

    override fun stop() {
        // ViewRemover runs later, while the stop event is tracked at once with the batch-wide ids.
        NetworkUtils.postToMainThread(ViewRemover())
        Analytics.trackEvent(InstreamStopEvent(adIds, videoCount, firstAdSlot))
    }

    private inner class CallbackWhenLoaded(private val block: CustomPlayer.() -> Unit) :
        Runnable {
        override fun run() {
            val ad = currentAd
            val view = playerView
            // The runnable reposts itself until an ad is current and the view exists. It then
            // applies the block once, with the view as the CustomPlayer receiver.
            if (ad == null || view == null) {
                NetworkUtils.postToMainThread(this)
                return
            }
            block.invoke(view)
        }
    }

    private inner class ClickAdAction : Runnable {
        override fun run() {
            val ad = currentAd ?: return
            // CLICK is tracked only while the player is still in a container, but the listener is
            // told of the click either way.
            if (playerView?.parent != null) {
                ad.eventTracker.dispatch(ad.events, EventType.CLICK, ad.info)
            } else {
                AdLogger.log(
                    Log.DEBUG,
                    "Ad view is already removed from container. Click event is not tracked",
                    null
                )
            }
            listener?.onVideoAdClicked(ad)
        }
    }

    private inner class InstreamPlayerListener : VideoPlayerListener,
        PlayerListener by ru.elsator.InstreamPlayerListener(this@InstreamAdImpl) {
        override fun onTimeUpdated(current: Int, total: Int) {
            // Times are in milliseconds; for a 30000 ms video the skip tracker unlocks at 20000
            // ms.
            if (current == total - 10 * 1000) {
                NetworkUtils.postToMainThread(
                    object : Runnable {
                        override fun run() {
                            val ad = currentAd ?: return
                            if (playerView?.parent != null) {
                                ad.afterSkippableTracker.unlockSkipBtn(
                                    adIds,
                                    videoCount,
                                    firstAdSlot
                                )
                            }
                            // The skip-button check is posted even when the player is detached;
                            // ShowSkipBtnAction then finds no button and changes nothing.
                            NetworkUtils.postToMainThread(ShowSkipBtnAction())
                        }
                    }
                )
            }
            // The impression counts at 10 s of playback (MRC), again only on an exact match; it
            // is sent once, so an impression already counted at the start is not repeated.
            if (current == 10 * 1000) {
                NetworkUtils.postToMainThread(
                    object : Runnable {
                        override fun run() {
                            val ad = currentAd ?: return
                            if (playerView?.parent != null) {
                                ad.eventTracker.dispatch(ad.events, EventType.IMPRESSION, ad.info)
                            }
                        }
                    }
                )
            }
            // Every tick, whatever its value, updates the skip tracker and the listener.
            NetworkUtils.postToMainThread(UpdateVideoTimeAction(current, total))
        }

        override fun onProgress(perc: Int, current: Int, total: Int) {
            // The ad is captured now, so the events posted below still go to this ad even if
            // currentAd has moved on by the time they run.
            val trackedAd = currentAd ?: return
            // Only exact percentages map to a stage; for example, 50 gives MIDPOINT, and any other
            // value returns without posting.
            when (perc) {
                0 -> EventStage.START
                25 -> EventStage.FIRST_QUARTILE
                50 -> EventStage.MIDPOINT
                75 -> EventStage.THIRD_QUARTILE
                100 -> EventStage.COMPLETE
                else -> return
            }.let {
                NetworkUtils.postToMainThread(
                    object : Runnable {
                        override fun run() {
                            val ad = trackedAd
                            if (playerView?.parent != null) {
                                ad.trackEvents(ad.video.media.events[it.key].orEmpty())
                            }
                            // COMPLETE also sends COMPLETE_MRC and moves on to the next ad, but
                            // only while the player is attached and that ad is still current.
                            if (it == EventStage.COMPLETE) {
                                if (playerView?.parent != null) {
                                    ad.trackEvents(
                                        ad.video.media.events[EventStage.COMPLETE_MRC.key]
                                            .orEmpty()
                                    )
                                    if (currentAd === ad) NetworkUtils.postToMainThread(OnPlaybackEndedAction())
                                }
                            }
                        }
                    }
                )
            }
        }

        override fun onCompleted() {
            // currentAd is cleared first so that, when the queue is empty, no finished ad stays
            // current.
            currentAd = null
            playNextAd()
        }

        override fun onPrepared() {
        }

        override fun onVolumeChanged(volume: Float) {
            player?.setVolume(volume)
        }

        override fun onUnmuted() {
            // Unmuting sets full volume (1f), not the level that was set before muting.
            player?.setVolume(1f)
        }

        override fun onStopped() {
        }

        override fun onProgressReached(perc: Int, current: Int, total: Int): Boolean {
            return false
        }

        override fun onTrackError(type: String, size: Int) = Unit

        override fun onTrackEvent(type: String) = Unit

        override fun onTrackFullError(type: String, errorSet: Set<Int>) = Unit
    }

    private inner class OnPlaybackEndedAction : Runnable {
        override fun run() {
            // The controller is stopped before the next ad is dequeued and prepared on it.
            player?.stop()
            playNextAd()
        }
    }

    private inner class PlayerDetachListener(private val player: View) :
        View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            // The listener removes itself first, so the teardown runs once per attach of this
            // view.
            player.removeOnAttachStateChangeListener(this)
            // The batch's teardown (info dialog, queue, controller, onComplete, end event) is the
            // top-level PlayerDetachListener's.
            ru.elsator.PlayerDetachListener(player as VideoPlayerView, this@InstreamAdImpl)
                .onViewDetachedFromWindow(player)
        }

        override fun onViewAttachedToWindow(v: View?) = Unit
    }

    private inner class PlayerVisibilityHandler : (Boolean) -> Unit {
        // The top-level PlayerVisibilityHandler resumes or pauses the player as onShown and
        // onHidden do, and tells the listener of it.
        override fun invoke(shown: Boolean) = ru.elsator.PlayerVisibilityHandler(this@InstreamAdImpl)(shown)

        fun onShown() {
            player?.onShown()
        }

        fun onHidden() {
            player?.onHidden()
        }
    }

    private inner class SetVolumeAction(private val volume: Float) : Runnable {
        override fun run() {
            player?.setVolume(volume)
        }
    }

    private inner class ShowSkipBtnAction : Runnable {
        override fun run() {
            val ad = currentAd ?: return
            // The ad's canHide and its tracker's canSkip must both allow skipping before the
            // button changes.
            if (ad.canHide && ad.afterSkippableTracker.canSkip) {
                // The button is the container's, beside the player view.
                ((playerView?.parent as? View)?.findViewById<View>(R.id.adActionBtn) as? TextView)?.apply {
                    // The tag holds the text already set, so once the button reads skip, repeated
                    // calls from later ticks leave its text and click listener untouched.
                    val currentStatus = tag as? String
                    val newStatus = context.getString(R.string.buzz_ads_skip)
                    if (TextUtils.equals(currentStatus, newStatus).not()) {
                        setText(newStatus)
                        tag = newStatus
                        // From here on the action button skips: it tracks SKIP for whichever ad is
                        // current at click time, then ends playback.
                        this.setOnClickListener {
                            currentAd?.let { ad ->
                                ad.trackEvents(ad.video.media.events[EventStage.SKIP.key].orEmpty())
                            }
                            NetworkUtils.postToMainThread(OnPlaybackEndedAction())
                        }
                    }
                }
            }
        }
    }

    private inner class SkipAdAction : Runnable {
        override fun run() {
            // SKIP URLs are tracked only when an ad is current, but the end action is posted
            // either way.
            currentAd?.let { ad ->
                ad.trackEvents(ad.video.media.events[EventStage.SKIP.key].orEmpty())
            }
            NetworkUtils.postToMainThread(OnPlaybackEndedAction())
        }
    }

    private inner class UpdateVideoTimeAction(private val current: Int, private val total: Int) :
        Runnable {
        override fun run() {
            // The skip tracker is updated first, so canSkip is current when a true result from the
            // listener asks for the skip button.
            currentAd?.afterSkippableTracker?.updateVideoState(
                adIds,
                videoCount,
                firstAdSlot,
                current,
                total
            )
            if (listener?.onVideoTimeUpdated(current, total) == true) {
                NetworkUtils.postToMainThread(
                    ShowSkipBtnAction()
                )
            }
        }
    }

    private inner class VideoTimeLeftCallback : (Long) -> Unit {
        override fun invoke(timeLeft: Long) {
            // Exactly 10000 ms or 0 ms left triggers a skip-button check; every value also goes to
            // the top-level callback.
            if (timeLeft == 10000L || timeLeft == 0L) {
                NetworkUtils.postToMainThread(ShowSkipBtnAction())
            }
            // The listener hears the time left through the top-level VideoTimeLeftCallback.
            ru.elsator.VideoTimeLeftCallback(this@InstreamAdImpl)(timeLeft)
        }
    }

    private inner class ViewRemover : Runnable {
        override fun run() {
            // Only the view is detached. playerView keeps its reference with no parent, so later
            // start calls fail as unattached and a later attach builds a fresh view. The
            // controller is stopped and dropped, so that attach also builds a new one.
            val view = playerView ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            player?.stop()
            player = null
        }
    }
}
