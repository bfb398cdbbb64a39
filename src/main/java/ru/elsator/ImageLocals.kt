package ru.elsator

import ru.elsator.ads.nativeads.view.NativeAdView

/** Clean-up callback of a native view bound by a mediation adapter: hands the view back to it. */
internal class ImageLocals(
    private val view: NativeAdView,
    private val callback: (NativeAdView?) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(view)
    }
}
