package ru.elsator

internal class CloseAdCallback(private val owner: NativeAdImpl) : Function1<Boolean, Unit> {
    override fun invoke(closed: Boolean) {
        if (closed) {
            owner.eventTracker.trackClose(owner.info)
            owner.adEventListener?.onCloseAd()
        }
        // The dialog is cleared even when the ad was not closed.
        owner.dialog = null
    }
}
