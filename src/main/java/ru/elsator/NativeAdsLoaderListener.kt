/*
 * Relays load results to the loader's native listener when one is set. Loaded items that are not
 * NativeAd are dropped, so the listener can receive an empty list.
 */
package ru.elsator

import ru.elsator.ads.error.AdError
import ru.elsator.ads.nativeads.NativeAd
import ru.elsator.ads.nativeads.NativeAdLoader

internal class NativeAdsLoaderListener(
    private val loader: NativeAdLoader
) : AdsLoadCallback {

    override fun onAdsFailed(adError: AdError) {
        loader.nativeAdsLoadListener?.onAdsFailed(adError)
    }

    override fun onAdsLoaded(ads: MutableList<Any?>) {
        loader.nativeAdsLoadListener?.let { listener ->
            val nativeAds = ads.filterIsInstance<NativeAd>()
            listener.onAdsLoaded(nativeAds)
        }
    }
}
