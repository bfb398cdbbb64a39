/*
 * Requests native ads. load lazily builds one AdLoader wired to a NativeAdsLoaderListener for this
 * loader and sends placement and params as an AdSlot. That loader is reused until destroy cancels
 * it with DESTROY and clears it, after which load builds a new one.
 */
package ru.elsator.ads.nativeads

import ru.elsator.AdLifecycleEvent
import ru.elsator.AdLoader
import ru.elsator.AdSlot
import ru.elsator.NativeAdsLoaderListener
import ru.elsator.ads.common.AdRequest

class NativeAdLoader(@JvmField val nativeAdsLoadListener: NativeAdsLoadListener) {

    private var baseAdsLoader: AdLoader? = null

    fun load(adRequest: AdRequest) {
        if(baseAdsLoader == null) baseAdsLoader = AdLoader(NativeAdsLoaderListener(this))
        baseAdsLoader?.run {
            requestAd(AdSlot(adRequest.placementId, adRequest.adParams))
        }
    }

    fun destroy() {
        baseAdsLoader?.cancel(AdLifecycleEvent.DESTROY)
        baseAdsLoader = null
    }

}
