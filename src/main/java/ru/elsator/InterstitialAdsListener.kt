/*
 * Forwards ad load results to the InterstitialAdLoader's loadListener, and does nothing if no
 * listener is set.
 */
package ru.elsator

import ru.elsator.ads.error.AdError
import ru.elsator.ads.interstitial.InterstitialAd
import ru.elsator.ads.interstitial.InterstitialAdLoader

internal class InterstitialAdsListener(private val loader: InterstitialAdLoader) :
    AdsLoadCallback {
    override fun onAdsFailed(adError: AdError) {
        loader.loadListener?.onAdFailedToLoad(
            adError
        )
    }

    override fun onAdsLoaded(ads: MutableList<Any?>) {
        val ad = ads
            .filterIsInstance<InterstitialAd>()
            .firstOrNull()

        // Only the first InterstitialAd in the list is used and the rest are ignored, while a list
        // with none, an empty one included, is reported as NoAds.
        if (ad == null)
            loader.loadListener?.onAdFailedToLoad(AdError.NoAds("There are no ads"))
        else loader.loadListener?.onAdLoaded(ad)
    }
}
