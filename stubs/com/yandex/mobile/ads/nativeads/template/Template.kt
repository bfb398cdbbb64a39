// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads is not served). Ads are not
// rebuilt here: views stay empty, and no request goes anywhere or returns an ad.
package com.yandex.mobile.ads.nativeads.template

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance

/** Horizontal paddings in dp. */
class HorizontalOffset(left: Float, right: Float)

/** An empty native ad view: it shows no ad and no appearance. */
class NativeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun applyAppearance(appearance: NativeTemplateAppearance) = Unit

    fun setAd(ad: NativeAd) = Unit
}
