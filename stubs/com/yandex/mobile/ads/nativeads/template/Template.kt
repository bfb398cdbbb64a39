// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads is not served). Ads are not
// rebuilt here: views stay empty, and no request goes anywhere or returns an ad.
package com.yandex.mobile.ads.nativeads.template

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance

/** Horizontal paddings in dp. */
class HorizontalOffset(val left: Float, val right: Float)

/** An empty native ad view: it keeps the appearance and ad it is given. */
class NativeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var appearance: NativeTemplateAppearance? = null
        private set
    var ad: NativeAd? = null
        private set

    fun applyAppearance(appearance: NativeTemplateAppearance) {
        this.appearance = appearance
    }

    fun setAd(ad: NativeAd) {
        this.ad = ad
    }
}
