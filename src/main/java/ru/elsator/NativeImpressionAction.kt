package ru.elsator

public class NativeImpressionAction(val nativeAd: NativeAdImpl) : () -> Unit {

    /**
     * Tracks the impression and notifies the listener with null, then drops visibilityTracker.
     */
    override fun invoke() {
        val nativeAdImpl = this.nativeAd
        nativeAdImpl.eventSink.track(nativeAdImpl.id, EventType.IMPRESSION, nativeAdImpl.info)
        val adEventListener = nativeAdImpl.adEventListener
        if (adEventListener != null) {
            adEventListener.onImpression(null)
        }
        this.nativeAd.visibilityTracker = null
    }
}
