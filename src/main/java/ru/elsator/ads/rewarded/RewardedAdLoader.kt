package ru.elsator.ads.rewarded

import android.content.Context

import ru.elsator.ads.common.AdRequest
import ru.elsator.AdLifecycleEvent
import ru.elsator.AdLoader
import ru.elsator.RewardedAdRequest
import ru.elsator.RewardedLoaderListener

/**
 * Class for loading rewarded video ad. Pass [RewardedAdLoadListener] to the constructor and
 * [AdRequest] to [load] method.
 *
 * You can load ad anywhere in your code and show it later.
 *
 * Example:
 * ```
 * // Somewhere in your code:
 * val adLoader = RewardedAdLoader(loadListener)
 * adLoader.load(request, context)
 *
 * // In your listener implementation:
 * override fun onAdLoaded(ad: RewardedAd) {
 *     ad.show((context as Activity))
 * }
 *```
 */
class RewardedAdLoader(@JvmField val loadListener: RewardedAdLoadListener?) {

    /**
     * Created on the first load and reused by later loads until destroy drops it.
     */
    private var baseAdsLoader: AdLoader? = null
    
    /**
     * Destroy ad loader
     */
    fun destroy() {
        // Cancelling before clearing stops the pending request, and the next load builds a fresh
        // AdLoader.
        baseAdsLoader?.cancel(AdLifecycleEvent.DESTROY)
        baseAdsLoader = null
    }

    /**
     * Load rewarded ad
     *
     * @param request [AdRequest] instance
     * @param context Context instance
     */
    fun load(request: AdRequest, context: Context) {
        if (baseAdsLoader == null)
            baseAdsLoader = AdLoader(RewardedLoaderListener(this))
        // Never null at this point, because the check above creates the loader when it is missing.
        baseAdsLoader?.requestAd(
            RewardedAdRequest(
                request.placementId,
                request.adParams,
                context
            )
        )
    }
}
