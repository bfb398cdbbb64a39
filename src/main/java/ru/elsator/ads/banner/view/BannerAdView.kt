/*
 * A view that hosts a banner: it stores the requested size, builds a BannerAdRequest from it and
 * hands that to its BannerAdController, and it drives the controller's refresh timer. setSize has
 * to come before loadAd, because loadAd reads whatever width and height are stored at that moment.
 * setRefreshAd is refused once the controller reports a pending request. When window focus is lost
 * the refresh timer is paused, and when focus returns the timer starts again.
 */
package ru.elsator.ads.banner.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import ru.elsator.AdLifecycleEvent
import ru.elsator.AdLogger
import ru.elsator.BannerAdController
import ru.elsator.BannerAdRequest
import ru.elsator.InlineAdView
import ru.elsator.ads.banner.BannerAdEventListener
import ru.elsator.ads.common.AdRequest

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InlineAdView(context, attrs, defStyleAttr) {

    /**
     * Zero until setSize accepts positive values.
     */
    private var width: Int = 0
    private var height: Int = 0

    private var bannerAdLoader: BannerAdController = BannerAdController(this)

    fun setRefreshAd(time: Int = 30) {
        val loader = bannerAdLoader
        if (loader.requestPending) {
            AdLogger.log(Log.INFO, "You can't set up auto-update after calling the loadAd method", null)
        } else {
            // The accepted range is 10 to 60 seconds inclusive. For example, 30 becomes a
            // refreshInterval of 30000 ms, while 5 or 61 only logs a message and leaves the
            // interval unchanged.
            if (time < 10 || time > 60) {
                AdLogger.log(Log.INFO, "Banner auto update time should be between 10 and 60 seconds.", null)
            } else {
                AdLogger.log(Log.DEBUG, "Banner setRefreshAd: $time", null)
                loader.refreshInterval = time * 1000L
            }
        }
    }

    fun setBannerAdEventListener(bannerAdEventListener: BannerAdEventListener) {
        bannerAdLoader.eventListener = bannerAdEventListener
    }

    /**
     * The second argument is always false from this view.
     */
    fun loadAd(adRequest: AdRequest) {
        bannerAdLoader.loadAdRequest(
            BannerAdRequest(adRequest.placementId, adRequest.adParams, width, height, context),
            false
        )
    }

    /**
     * Both values must be positive, otherwise the old size is kept; for example, (320, 0) is
     * rejected.
     */
    fun setSize(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            this.width = width
            this.height = height
        } else {
            AdLogger.log(Log.INFO, "width and height must be greater than 0", null)
        }
    }

    /**
     * Does nothing unless a request is pending. Otherwise it destroys the banner, empties the root
     * view, cancels the request, stops the timer and resets every controller field it touches to
     * null, false or zero.
     */
    fun destroy() {
        bannerAdLoader.let {
            if (it.requestPending) {
                it.bannerAd?.destroy()
                it.rootView.removeAllViews()
                it.requestController?.cancel(AdLifecycleEvent.DESTROY)
                it.requestController = null
                it.refreshTimer?.stop()
                it.requestPending = false
                it.refreshInterval = 0
                it.refreshTimer = null
                it.bannerAd = null
                it.adRequest = null
            }
        }
    }

    /**
     * Removes only the displayed banner and its views; the request, timer and refresh interval are
     * left as they are.
     */
    internal fun destroyView() {
        bannerAdLoader.let {
            it.bannerAd?.destroy()
            it.rootView.removeAllViews()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            // Regaining focus restarts the timer, if the controller has one.
            bannerAdLoader.refreshTimer?.start()
        } else {
            // Pause the refresh timer, keeping the time already elapsed
            val timer = bannerAdLoader.refreshTimer
            // Only a timer that has a scope is paused; its job is cancelled after the period is
            // recomputed.
            if (timer != null && timer.scope != null) {
                timer.period = System.currentTimeMillis() - timer.lastRunTime + timer.period
                timer.job?.cancel()
            }
        }
    }
}
