/*
 * Callbacks for a native ad's lifecycle: load result, click, leaving and returning to the app,
 * closing, and impression with optional data.
 */
package ru.elsator.ads.nativeads

import ru.elsator.ads.common.ImpressionData
import ru.elsator.ads.error.AdException

interface NativeAdEventListener {
    fun onAdLoaded()
    fun onAdFailed(adException: AdException)
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
    fun onCloseAd()
    fun onImpression(impressionData: ImpressionData?)
}
