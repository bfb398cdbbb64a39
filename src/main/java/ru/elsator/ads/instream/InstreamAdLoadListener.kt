/*
 * Receives the result of an instream load: either a playable ad or an AdError.
 */
package ru.elsator.ads.instream

import ru.elsator.ads.error.AdError

interface InstreamAdLoadListener {
    fun onAdLoaded(ad: InstreamAd)
    fun onAdFailedToLoad(error: AdError)
}
