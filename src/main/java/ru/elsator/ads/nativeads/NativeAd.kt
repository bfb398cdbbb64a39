/*
 * A loaded native ad whose type and assets are read for display; bindAd attaches it to a
 * NativeAdView, while listeners report its events and image loading.
 */
package ru.elsator.ads.nativeads

import ru.elsator.ads.nativeads.view.NativeAdView

interface NativeAd {
    fun bindAd(nativeAdView: NativeAdView)
    fun getType(): NativeAdType
    fun getAssets(): NativeAdAssets

    /**
     * Метод для получения информации об объявлении.
     */
    fun getMeta(): Map<String, Any?>?
    fun setAdEventListener(listener: NativeAdEventListener?)
    fun setImageLoadingListener(listener: NativeAdImageListener?)
}
