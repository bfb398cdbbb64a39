/*
 * Adapts a NativeAdView and a callback into a no-argument function that passes that view to the
 * callback each time it is invoked.
 */
package ru.elsator

import ru.elsator.ads.nativeads.view.NativeAdView

internal class NativeAdViewAction(
    private val view: NativeAdView,
    private val callback: (NativeAdView) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(view)
    }

}
