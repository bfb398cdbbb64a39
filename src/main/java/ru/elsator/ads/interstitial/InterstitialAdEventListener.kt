/*
 * Callbacks for a shown interstitial: display, click, dismissal, impression with optional data,
 * and failure.
 */
package ru.elsator.ads.interstitial

import ru.elsator.ads.common.ImpressionData
import ru.elsator.ads.error.AdError

interface InterstitialAdEventListener {
    fun onAdShown()
    fun onAdClicked()
    fun onAdDismissed()
    fun onImpression(impressionData: ImpressionData?)
    fun onAdFailed(adError: AdError)
}
