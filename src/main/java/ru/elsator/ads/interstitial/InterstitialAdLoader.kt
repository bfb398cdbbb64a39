/*
 * Requests interstitial ads with no timeout of their own. load lazily creates one AdLoader wired
 * to an InterstitialAdsListener for this loader, then sends placement, params and the given
 * Context as a PlacementRequest. The same AdLoader serves later loads until destroy cancels and
 * clears it.
 */
package ru.elsator.ads.interstitial

import android.content.Context

import ru.elsator.AdLifecycleEvent
import ru.elsator.AdLoader
import ru.elsator.InterstitialAdsListener
import ru.elsator.PlacementRequest
import ru.elsator.ads.common.AdRequest

class InterstitialAdLoader(@JvmField val loadListener: InterstitialAdLoadListener) {

    private var baseAdsLoader: AdLoader? = null

    fun load(request: AdRequest, context: Context) {
        if (baseAdsLoader == null) {
            baseAdsLoader = AdLoader(InterstitialAdsListener(this))
        }
        baseAdsLoader?.run {
            requestAd(PlacementRequest(request.placementId, request.adParams, context))
        }
    }

    fun destroy() {
        baseAdsLoader?.cancel(AdLifecycleEvent.DESTROY)
        baseAdsLoader = null
    }

}
