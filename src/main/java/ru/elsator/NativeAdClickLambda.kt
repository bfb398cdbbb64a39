/*
 * Forwards a view click to NativeAdImpl.handleClick, using the first view's context and passing
 * the second view as the target.
 */
package ru.elsator

import android.view.View
import ru.elsator.ads.nativeads.view.NativeAdView

internal class NativeAdClickLambda(
    private val clickHandler: NativeAdImpl,
    private val view: NativeAdView,
    private val targetView: NativeAdView
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        NativeAdImpl.handleClick(
            clickHandler,
            view.context,
            targetView
        )
    }
}
