/*
 * Callbacks for a banner's load result, clicks, leaving and returning to the app, and impressions.
 */
package ru.elsator.ads.banner

import ru.elsator.ads.common.ImpressionData
import ru.elsator.ads.error.AdError

interface BannerAdEventListener {
    fun onAdLoaded()

    fun onAdFailed(adError: AdError)

    fun onAdClicked()

    fun onLeftApplication()

    fun onReturnedToApplication()

    /**
     * Impression data may be null.
     */
    fun onImpression(impressionData: ImpressionData?)
}
