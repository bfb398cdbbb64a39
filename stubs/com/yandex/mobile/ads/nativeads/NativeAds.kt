// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads is not served). Ads are not
// rebuilt here: views stay empty, and no request goes anywhere or returns an ad.
package com.yandex.mobile.ads.nativeads

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestError

/** A loaded native ad; the stand-in never produces one. */
interface NativeAd

interface NativeAdLoadListener {
    fun onAdLoaded(ad: NativeAd)
    fun onAdFailedToLoad(ad: AdRequestError)
}

class NativeAdRequestConfiguration private constructor() {
    class Builder(adUnitId: String) {
        fun build() = NativeAdRequestConfiguration()
    }
}

/** A loader of native ads; nothing is ever loaded. */
class NativeAdLoader(context: Context)
