/*
 * Receives the result of an interstitial load: a showable ad or an AdError.
 */
package ru.elsator.ads.interstitial

import ru.elsator.ads.error.AdError

interface InterstitialAdLoadListener {
    fun onAdLoaded(ad: InterstitialAd)
    fun onAdFailedToLoad(error: AdError)
}
