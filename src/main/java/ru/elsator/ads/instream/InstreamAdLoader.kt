/*
 * Starts instream ad requests under a timeout. load lazily creates one AdLoader and one Timer,
 * schedules an AdTimeoutTask after the configured delay, then sends the placement and params as an
 * AdParamsHolder. Both objects are reused by later loads until destroy or cancelTimer clears them,
 * so a new timeout only affects a timer not yet created.
 */
package ru.elsator.ads.instream

import android.util.Log
import java.util.Timer

import ru.elsator.AdLifecycleEvent
import ru.elsator.AdLoadCallback
import ru.elsator.AdLoader
import ru.elsator.AdLogger
import ru.elsator.AdParamsHolder
import ru.elsator.AdTimeoutTask
import ru.elsator.ads.common.AdRequest

class InstreamAdLoader(@JvmField val loadListener: InstreamAdLoadListener) {

    @JvmField
    internal var baseAdsLoader: AdLoader? = null

    @JvmField
    var timer: Timer? = null
    /**
     * Milliseconds; 10 seconds unless setTimeout accepts another value.
     */
    private var timeout: Long = 10000L

    fun setTimeout(timeout: Int) {
        // Takes whole seconds from 2 to 30, so 5 becomes 5000 ms; any other value is only logged
        // and the previous timeout stays.
        if (timeout >= 2 && timeout <= 30) {
            this.timeout = timeout * 1000L
        } else {
            AdLogger.log(Log.INFO, "Timeout should be between 2 and 30 seconds", null)
        }
    }

    fun load(request: AdRequest) {
        if (baseAdsLoader == null) {
            baseAdsLoader = AdLoader(AdLoadCallback(this))
        }
        // While a timer exists, a second load schedules no new task, so the first deadline still
        // applies.
        if (timer == null) {
            timer = Timer()
            timer?.schedule(AdTimeoutTask(this), timeout)
        }
        baseAdsLoader?.run {
            requestAd(AdParamsHolder(request.placementId, request.adParams))
        }
    }

    fun destroy() {
        // The pending timeout task is cancelled first, then the loader is cancelled with DESTROY
        // and dropped, so the next load builds fresh ones.
        cancelTimer()
        baseAdsLoader?.cancel(AdLifecycleEvent.DESTROY)
        baseAdsLoader = null
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
