/*
 * Records a native impression: it dispatches IMPRESSION, notifies the listener with null, then
 * clears visibilityTracker.
 */
package ru.elsator

internal class NativeImpressionAction(val nativeAd: NativeAdImpl) : () -> Unit {

    override fun invoke() {
        val nativeAdImpl = this.nativeAd
        nativeAdImpl.eventTracker.dispatch(nativeAdImpl.events, EventType.IMPRESSION, nativeAdImpl.info)
        val adEventListener = nativeAdImpl.adEventListener
        if (adEventListener != null) {
            adEventListener.onImpression(null)
        }
        this.nativeAd.visibilityTracker = null
    }
}
