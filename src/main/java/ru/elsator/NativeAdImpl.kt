/*
 * Binds one native ad to a NativeAdView: bindAd fills the text, icon and media views, wires the
 * click targets and reports LOAD, or hides the view and reports failure if any step throws. Media
 * setup also registers an attach listener, starts tracking at once if the view is already
 * attached, and downloads missing main and icon bitmaps in a private IO scope. applyLoadedImage
 * shows the main bitmap and creates the impression tracker, which attachTracking, detachTracking
 * and setMediaPlayback then start and stop with video playback. viewRef, mediaController,
 * visibilityTracker, mediaError and notShownReason are state shared by these steps, and finalize
 * cancels downloads and settles the not-shown reason.
 */
package ru.elsator

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.elsator.ads.error.AdException
import ru.elsator.ads.nativeads.NativeAd
import ru.elsator.ads.nativeads.NativeAdAssets
import ru.elsator.ads.nativeads.NativeAdEventListener
import ru.elsator.ads.nativeads.NativeAdImage
import ru.elsator.ads.nativeads.NativeAdImageListener
import ru.elsator.ads.nativeads.NativeAdMedia
import ru.elsator.ads.nativeads.NativeAdType
import ru.elsator.ads.nativeads.view.MediaAdView
import ru.elsator.ads.nativeads.view.NativeAdView

/**
 * Native advertisement implementation handling display, media, and interaction.
 *
 * @property ad Native ad data
 */
internal class NativeAdImpl(
    internal val ad: AdUnit
) : TrackedBaseAd(ad.info, ad.events), NativeAd {

    /**
     * Created by AdSessionFactory on first access, whether that is a click in handleClick or a
     * detach in detachTracking.
     */
    private val interactionHelper: WindowFocusObserver by lazy(
        initializer = AdSessionFactory
    )
    /**
     * Its intersectionMessage is cleared before each coverage check, and resolveNotShownReason
     * reports it as INTERSECTED when a check left one.
     */
    internal val visibilityHelper = OverlapChecker()

    /** Android view reference. */
    internal var viewRef = WeakReference<NativeAdView>(null)

    /**
     * Kept so showDetailsDialog opens no second dialog while one is showing, and so detachTracking
     * can dismiss it.
     */
    internal var dialog: AdInfoDialog? = null
    /**
     * Kept across binds: initMedia builds a controller only while this is null, so playback state
     * survives a rebind.
     */
    internal var mediaController: MediaAdController? = null
    /**
     * Holds the AttachStateListener that initMedia registers on the bound view.
     */
    internal var attachStateListener: View.OnAttachStateChangeListener? = null

    /** Tracks the on-screen visibility of the ad for the impression. */
    internal var visibilityTracker: ImpressionTracker? = null
    /**
     * Exists only once initMedia had an image or icon to handle, and finalize cancels and clears
     * it.
     */
    internal var scope: CoroutineScope? = null

    /**
     * Gets onAdFailed from bindAd and onAdClicked from handleClick; while null, nothing is
     * notified.
     */
    internal var adEventListener: NativeAdEventListener? = null
    /**
     * Told by applyLoadedImage when the main bitmap is missing while a view is still bound.
     */
    @Suppress("DEPRECATION")
    internal var imageLoadingListener: NativeAdImageListener? = null

    /** Reason why the media could not be shown. */
    internal var mediaError: String? = null

    /**
     * Always CONTENT, whether the media is an image or a video.
     */
    private val adType = NativeAdType.CONTENT
    private val meta = ad.params
    /**
     * Built once at construction; applyLoadedImage later fills its image placeholder with the
     * loaded bitmap.
     */
    internal val assets: NativeAdAssets = buildAssets()

    /**
     * Any exception from populating, whether thrown directly or as an AdException, lands in the
     * catch below, so a failed bind never reaches the caller and leaves no visible half-filled
     * view.
     */
    override fun bindAd(nativeAdView: NativeAdView) {
        nativeAdView.clean(NativeAdUnbinder(this, nativeAdView))

        try {
            // notShownReason holds the not-shown reason. Clearing it lets resolveNotShownReason compute a
            // fresh one for this bind.
            notShownReason = null
            // Set before populateViews, so code that reads viewRef while the views are filled gets
            // this view and not an earlier one.
            viewRef = WeakReference(nativeAdView)
            populateViews(view = nativeAdView)
            nativeAdView.visibility = View.VISIBLE
            // Dispatched only after every view was filled without throwing.
            eventTracker.dispatch(events, EventType.LOAD, info)
        } catch (exception: Exception) {
            // Anything but an AdException is wrapped with its message only, so the listener always
            // gets an AdException.
            val adException = when (exception) {
                is AdException -> exception
                else -> AdException(exception.message)
            }

            nativeAdView.visibility = View.GONE
            // With the reference cleared, a later applyLoadedImage call stops at viewRef.get() and
            // touches no view.
            viewRef.clear()

            // Recorded only for ads with show URLs; because resolveNotShownReason keeps an
            // existing reason, this one later wins over any computed one.
            if (ad.events.showUrls != null) {
                notShownReason = AdErrorType.NOT_STARTED.also {
                    it.detail = adException.message
                }
            }
            adEventListener?.onAdFailed(adException)
        }
    }

    /**
     * Replaces any earlier listener; passing null stops failure and click reports.
     */
    override fun setAdEventListener(eventListener: NativeAdEventListener?) {
        adEventListener = eventListener
    }

    override fun setImageLoadingListener(imageListener: NativeAdImageListener?) {
        imageLoadingListener = imageListener
    }

    /**
     * Media goes last because initMedia also starts tracking and downloads; an exception from any
     * step aborts the rest and reaches bindAd's catch.
     */
    private fun populateViews(view: NativeAdView) {
        populateTextViews(view)
        populateIconView(view)
        initMedia(view)
    }

    /**
     * Title, domain and age are shown or hidden by setTextOrHide according to the ad's values,
     * while the badge always gets the fixed ad label.
     */
    private fun populateTextViews(view: NativeAdView) {
        // Title
        val titleView = (ViewUtils.findRequiredView(view, R.id.adTitle, true) as TextView?)
        ViewUtils.setTextOrHide(titleView, ad.title
        )
        // Domain
        val domainView = (ViewUtils.findRequiredView(view, R.id.adDomain, true) as TextView?)
        ViewUtils.setTextOrHide(domainView, ad.domain
        )

        // Age
        val ageView = (ViewUtils.findRequiredView(view, R.id.adAge, true) as TextView?)
        ViewUtils.setTextOrHide(ageView, ad.age
        )

        // Ad badge
        val badgeView = (ViewUtils.findRequiredView(view, R.id.adBadge, true) as TextView?)
        badgeView?.text = view.context.getString(R.string.buzz_ads_ad)

        // Action button, with a default text when the ad has none
        val actionView = (ViewUtils.findRequiredView(view, R.id.adActionBtn, true) as TextView?)
        // The button is set up only when the layout has one, and its taps go through a debounced
        // NativeAdClickListener.
        actionView?.let {
            // A null actionTitle falls back to the default action text resource.
            val actionText = ad.actionTitle ?: it.context.getString(R.string.buzz_ads_default_action_button_text)
            it.text = actionText
            ViewUtils.setDebouncedClickListener(it, NativeAdClickListener(this, view, view))
        }
    }

    /**
     * The icon is drawn from a themed context built from attached, and a tap opens the details
     * dialog.
     */
    private fun populateIconView(view: NativeAdView) {
        // Info button
        (ViewUtils.findRequiredView(view, R.id.adInfo, true) as ImageView?)?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    NetworkUtils.createThemedContext(context, attached),
                    R.drawable.buzz_ads_ic_more
                )
            )
            setOnClickListener { showDetailsDialog(this@NativeAdImpl, view, it) }
        }
    }

    /**
     * Without an adMedia view this returns at once: the disabled fields stay as they are, and no
     * attach listener, tracking or downloads are set up.
     */
    private fun initMedia(view: NativeAdView) {
        // Media area
        val mediaView = (ViewUtils.findRequiredView(view, R.id.adMedia, true) as MediaAdView?) ?: return
        ViewUtils.setDebouncedClickListener(mediaView, NativeAdClickListener(this, view, view))

        // Disabled elements
        (ViewUtils.findRequiredView(view, R.id.adWarning, false) as TextView?)?.visibility = View.GONE
        (ViewUtils.findRequiredView(view, R.id.adFavicon, false) as ImageView?)?.visibility = View.GONE
        (ViewUtils.findRequiredView(view, R.id.adPrice, false) as TextView?)?.visibility = View.GONE
        (ViewUtils.findRequiredView(view, R.id.adReviews, false) as TextView?)?.visibility = View.GONE
        (ViewUtils.findRequiredView(view, R.id.adRating, false) as View?)?.visibility = View.GONE

        (ViewUtils.findRequiredView(view, R.id.adDescription, false) as TextView?).let { ViewUtils.setTextOrHide(it, ad.description) }

        // Icon is shown only when the ad has one
        (ViewUtils.findRequiredView(view, R.id.adIcon, false) as ImageView?)?.let {
            // Visibility follows ad.icon, which also decides whether the icon is downloaded
            // below.
            it.visibility = if (ad.icon == null) View.GONE else View.VISIBLE
        }

        // The whole ad view is clickable too, through its own debounced listener.
        ViewUtils.setDebouncedClickListener(view, NativeAdClickLambda(this, view, view))

        // A controller from an earlier bind is reused; a new one is built from ad.media and
        // ad.info only when none exists.
        val controller = mediaController ?: MediaAdController(media = ad.media, info = ad.info)
        mediaController = controller

        val createPlayerListener = BannerFactoryLambda(this)
        // Image media gets a centred, wrap-content ImageView that stays empty until
        // applyLoadedImage fills it; other media get a view built by the controller.
        val mediaContent: View? = if (controller.media is CachedBitmap) {
            ImageView(mediaView.context).apply {
                adjustViewBounds = true
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            }.also { mediaView.addView(it) }
        } else {
            controller.createSoundView(mediaView, createPlayerListener)
        }
        // createSoundView may return null, and then the controller keeps its previous viewRef.
        if (mediaContent != null) {
            controller.viewRef = WeakReference(mediaContent)
        }

        // Registered on every bind and stored in attachStateListener.
        AttachStateListener(this).run {
            attachStateListener = this
            view.addOnAttachStateChangeListener(this)
        }
        // An already attached view gets no attach event, so tracking starts here instead.
        if (view.isAttachedToWindow) {
            attachTracking(view)
        }

        // The scope is created and downloads start only for image media or an ad icon; a video ad
        // without an icon skips this block.
        if ((ad.media is CachedBitmap) || (ad.icon != null)) {
            val loader = ImageDownloader(info.adId, info.impressionId)
            // Callbacks and tasks get only a weak reference, so running downloads do not keep this
            // ad reachable.
            val weakOwner = WeakReference(this)
            // With a SupervisorJob, one failed download does not cancel the other jobs launched in
            // this scope.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val jobs = ArrayList<Job?>()

            // Main image: use the cached bitmap or download it
            val media = ad.media as? CachedBitmap
            val onMediaLoaded = WeakReferenceCallback(weakOwner)
            // A bitmap already in memory runs the callback right away and adds a null job;
            // otherwise it is fetched under the "main" label.
            val mediaJob: Job? = if (media != null) {
                if (media.bitmap != null) {
                    onMediaLoaded.invoke()
                    null
                } else {
                    scope?.launch { BitmapLoadTask(loader, media, "main", onMediaLoaded)() }
                }
            } else {
                null
            }
            // Null entries are added too, so the list always holds two entries: main, then icon.
            jobs.add(mediaJob)

            // Icon: use the cached bitmap or download it
            val icon = ad.icon
            val onIconLoaded = IconBitmapUpdater(weakOwner)
            // The same pattern as the main image, with the "icon" label and IconBitmapUpdater as
            // the callback.
            val iconJob: Job? = if (icon != null) {
                if (icon.bitmap != null) {
                    onIconLoaded.invoke()
                    null
                } else {
                    scope?.launch { BitmapLoadTask(loader, icon, "icon", onIconLoaded)() }
                }
            } else {
                null
            }
            jobs.add(iconJob)

            // Launched after both jobs exist, so ImageJobsAwaitTask receives the complete list.
            scope?.launch { ImageJobsAwaitTask(jobs, weakOwner)() }
        }
    }

    /**
     * Views that are not a NativeAdView are ignored, and playback and impression checks start only
     * when the view is already fully shown.
     */
    fun attachTracking(view: View) {
        val nativeView = view as? NativeAdView ?: return

        // Start the video if the media has a video file
        mediaController?.apply {
            // Playback starts only for video media with a file URL whose controller view is a
            // VideoPlayerView, and it resumes from savedPosition.
            val videoMedia = media as? VideoAdMedia
            videoMedia?.mediaFile?.url?.let { videoUrl ->
                (viewRef?.get() as? VideoPlayerView)?.apply {
                    visibility = View.VISIBLE
                    playbackController?.attachView(this)
                    playbackController?.play(info, videoUrl, savedPosition)
                }
            }
        }

        // Check whether the ad is covered by other views
        visibilityTracker?.apply {
            // The tracker exists only after applyLoadedImage created it; the old message is
            // cleared so a stale overlap is not reported, and the coverage result is stored in
            // stopped.
            val rect = Rect()
            nativeView.getGlobalVisibleRect(rect)
            visibilityHelper.intersectionMessage = null
            stopped = visibilityHelper.isCoveredByOtherView(nativeView, rect)
        }

        // Watch for visibility changes
        nativeView.onShownChanged = ViewShownReference(this)
        if (nativeView.isFullyShown) {
            setMediaPlayback(playing = true)
        }
    }

    /**
     * Dismisses the dialog, stops interaction observing, stops media and cancels any pending
     * impression check, but leaves the download scope running.
     */
    fun detachTracking(view: View, finalizing: Boolean) {
        dialog?.dismiss()
        interactionHelper.stopObserving(view)

        mediaController?.stop(finalizing)

        visibilityTracker?.apply {
            checkJob?.cancel()
            checkJob = null
        }
        (view as? NativeAdView)?.onShownChanged = null
    }

    /**
     * return@apply only leaves the apply block: for an image, polling is skipped but scheduleCheck
     * still runs, and a poll already pending is never started twice.
     */
    fun setMediaPlayback(playing: Boolean) {
        if (playing) {
            mediaController?.apply {
                // Images need no playback polling
                if (media is CachedBitmap) return@apply
                if (pendingJob != null) return@apply

                // Launched in its own Main scope, not in scope, so finalize does not cancel it; it
                // stops only when the false branch below runs.
                pendingJob = CoroutineScope(Dispatchers.Main).launch { StatusPollingTask(this@apply).run(this) }
            }
            visibilityTracker?.scheduleCheck()
        } else {
            // Pausing cancels the status poll, pauses the player and cancels any pending
            // impression check.
            mediaController?.apply {
                pendingJob?.cancel()
                pendingJob = null

                playbackController?.pause()
            }
            visibilityTracker?.apply {
                checkJob?.cancel()
                checkJob = null
            }
        }
    }

    /**
     * Keeps the first reason it finds and does nothing for ads without show URLs. For example, an
     * image ad without a tracker whose download returned null while a view was bound has
     * mediaError "Image loading error" and gets MEDIA_ERROR with that text; without a bound view
     * no mediaError is set, so it gets "Image not loaded".
     */
    fun resolveNotShownReason() {
        if (notShownReason != null) return
        if (ad.events.showUrls == null) return

        // The cases are checked in order: load URLs, then overlap, then image media, then video
        // media; the first one that matches wins.
        notShownReason = when {
            ad.events.loadUrls != null -> AdErrorType.NOT_STARTED
            visibilityHelper.intersectionMessage != null -> AdErrorType.INTERSECTED.also {
                it.detail = visibilityHelper.intersectionMessage
            }
            ad.media is CachedBitmap -> visibilityTracker?.let { timer ->
                AdErrorType.TIME.also { it.detail = timer.delayMs.toString() }
            } ?: with (mediaError) {
                if (this == null) {
                    if (assets.image?.bitmap != null) AdErrorType.TIME.also { it.detail = "Timer is not started" }
                    else AdErrorType.MEDIA_ERROR.also { it.detail = "Image not loaded" }
                }
                else AdErrorType.MEDIA_ERROR.also { it.detail = this }
            }
            ad.media is VideoAdMedia -> mediaError?.let {
                AdErrorType.MEDIA_ERROR.also { err -> err.detail = it }
            } ?: AdErrorType.MEDIA_ERROR.also { it.detail = "Video is not started" }

            else -> AdErrorType.UNKNOWN_REASON
        }
    }

    override fun getType() = adType
    override fun getAssets() = assets
    override fun getMeta() = meta

    /**
     * Fields the ad cannot fill are null; video media gets an empty NativeAdMedia, and an image or
     * icon gets an empty NativeAdImage.
     */
    private fun buildAssets(): NativeAdAssets = NativeAdAssets(
        title = ad.title,
        domain = ad.domain,
        age = ad.age,
        description = ad.description,
        actionTitle = ad.actionTitle,
        warning = null,
        favicon = null,
        price = null,
        reviewCount = null,
        rating = null,
        media = when (ad.media) {
            is VideoAdMedia -> NativeAdMedia()
            else -> null
        },
        image = when (ad.media) {
            is CachedBitmap -> NativeAdImage()
            else -> null
        },
        icon = ad.icon?.let { NativeAdImage() },
        sponsored = null,
        extras = ad.params
    )

    /**
     * Downloads are cancelled and the not-shown reason is resolved before super.finalize runs, so
     * the reason is already set by then.
     */
    public override fun finalize() {
        scope?.cancel()
        scope = null
        resolveNotShownReason()
        super.finalize()
    }

    companion object {

        /**
         * The bitmap and its size are copied into the image asset even when no view is bound;
         * after that, a cleared viewRef ends the method, with no error recorded for a missing
         * bitmap.
         */
        internal fun applyLoadedImage(owner: NativeAdImpl) {
            val media = owner.ad.media as? CachedBitmap
            val bitmap = media?.bitmap

            // NativeAdImage added to assets
            val asset = owner.assets.image
            if ((asset != null) && (bitmap != null)) {
                asset.bitmap = bitmap
                asset.width = bitmap.width
                asset.height = bitmap.height
            }

            val nativeView = owner.viewRef.get() ?: return
            if (bitmap == null) {
                owner.mediaError = "Image loading error"
                owner.imageLoadingListener?.onImageLoadFailed()
                return
            } else {
                // Show the bitmap over its dominant color
                val color = DominantColorExtractor.dominantColor(bitmap)
                // This is the ImageView that initMedia added for image media; its parent, the
                // media view, gets the dominant color as background.
                val colorView = owner.mediaController?.viewRef?.get() as? ImageView
                colorView?.let { imageView ->
                    imageView.setImageBitmap(bitmap)
                    (imageView.parent as View).setBackgroundColor(color)
                }

                if (owner.events.showUrls != null) {
                    // A new tracker replaces any earlier one; when the view is attached, coverage
                    // is checked at once, and an impression check is scheduled if it is fully
                    // shown.
                    owner.visibilityTracker = ImpressionTracker(nativeView, NativeImpressionAction(owner))
                    if (nativeView.isAttachedToWindow) {
                        owner.visibilityTracker?.apply {
                            val rect = Rect()
                            nativeView.getGlobalVisibleRect(rect)
                            owner.visibilityHelper.intersectionMessage = null
                            stopped = owner.visibilityHelper.isCoveredByOtherView(nativeView, rect)
                        }

                        // Check if banner is fully visible at the moment
                        if (nativeView.isFullyShown) {
                            owner.visibilityTracker?.scheduleCheck()
                        }
                    }
                }
            }
        }

        /**
         * The click is reported to the listener and the event tracker before the URL is opened; if
         * parsing the URL or starting the activity throws, the error is only logged at debug
         * level.
         */
        internal fun handleClick(owner: NativeAdImpl, context: Context, view: NativeAdView) {
            owner.adEventListener?.onAdClicked()
            owner.eventTracker.dispatch(owner.events, EventType.CLICK, owner.info)

            owner.interactionHelper.startObserving(view, ApplicationLeftLambda(owner))

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(owner.ad.clickUrl))
                context.startActivity(intent)
            } catch (e: Exception) {
                AdLogger.log(Log.DEBUG, null, e)
            }
        }

        /**
         * A dialog already showing blocks a second one; the new dialog is stored only after
         * show(), and the icon bitmap passed to it may be null.
         */
        private fun showDetailsDialog(owner: NativeAdImpl, adView: NativeAdView, clickedView: View) {
            // Already visible
            if (owner.dialog?.isShowing == true) return

            val context = adView.context
            val dialog = AdInfoDialog(
                context,
                owner.attached,
                owner.info,
                owner.ad.icon?.bitmap,
                owner.ad.age,
                owner.ad.juristicInfo,
                onDismissCallback = CloseAdCallback(owner)
            )
            dialog.show()
            owner.dialog = dialog
        }
    }
}
