/*
 * Turns a view click into NativeAdImpl.handleClick, passing the owning ad, the first ad view's
 * context and the second ad view.
 */
package ru.elsator

import android.view.View
import ru.elsator.ads.nativeads.view.NativeAdView

internal class NativeAdClickListener(
    private val owner: NativeAdImpl,
    private val adView: NativeAdView,
    private val secondAdView: NativeAdView
) : (View) -> Unit {

    override fun invoke(view: View) {
        NativeAdImpl.handleClick(owner, adView.context, secondAdView)
    }
}
