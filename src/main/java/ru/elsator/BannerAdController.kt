/*
 * Loads banner ads into a BannerAdView and arranges periodic refreshes. loadAdRequest first checks
 * that the view can fit the requested size; on a first load it stores the request, clears old
 * child views and lazily creates a single AdLoader that later loads reuse. scheduleRefresh starts
 * a Countdown that runs ClearAdAction when the refresh interval is non-zero.
 */
package ru.elsator

import ru.elsator.ads.banner.BannerAd
import ru.elsator.ads.banner.BannerAdEventListener
import ru.elsator.ads.banner.view.BannerAdView
import ru.elsator.ads.error.AdError

class BannerAdController(
    internal val rootView: BannerAdView
)  {
    var refreshInterval: Long = 0L
    var bannerAd: BannerAd? = null
    var eventListener: BannerAdEventListener? = null
    internal var refreshTimer: Countdown? = null
    internal var requestPending: Boolean = false
    internal var requestController: AdLoader? = null
    internal var adRequest: BannerAdRequest? = null

    internal fun scheduleRefresh() {
        // An interval of 0 disables refreshing entirely.
        if (refreshInterval == 0L) return
        // Each call replaces the stored timer reference with a new, already-started Countdown.
        refreshTimer = Countdown(refreshInterval, ClearAdAction(this)).also {
            it.execute()
        }
    }

    internal fun loadAdRequest(
        adRequest: BannerAdRequest,
        retry: Boolean
    ) {
        // The requested width and height in dp are converted to px before comparing them with the
        // view.
        if (!rootView.canFitView(
                ViewUtils.dpToPx(adRequest.width),
                ViewUtils.dpToPx(adRequest.height))
        ) {
            eventListener?.onAdFailed(AdError.RequestError("BannerAdView is smaller than the requested size"))
            // When the view is too small, a retry reschedules the refresh; a first load only
            // reports the failure.
            if (retry) {
                scheduleRefresh()
                return
            }
        } else {
            // A retry skips resetting state and views and reuses the existing request controller.
            if (!retry) {
                requestPending = true
                this.adRequest = adRequest
                if (rootView.childCount != 0) rootView.removeAllViews()
                if (requestController == null) {
                    requestController = AdLoader(
                        BannerAdLoadListener(this)
                    )
                }
            }
            // On a retry made before any loader exists, this call does nothing.
            requestController?.requestAd(adRequest)
        }
    }
}
