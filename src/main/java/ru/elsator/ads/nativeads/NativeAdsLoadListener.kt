/*
 * Receives the result of a native load: a list of ads or an AdError.
 */
package ru.elsator.ads.nativeads

import ru.elsator.ads.error.AdError

interface NativeAdsLoadListener {
    fun onAdsLoaded(ads: List<NativeAd>)
    fun onAdsFailed(adError: AdError)
}
