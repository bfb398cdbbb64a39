/*
 * When closed is true, sends the ad info and fires onCloseAd; either way, clears owner.dialog.
 */
package ru.elsator

internal class CloseAdCallback(private val owner: NativeAdImpl) : Function1<Boolean, Unit> {
    override fun invoke(closed: Boolean) {
        if (closed) {
            EventDispatcher.sendInfo(owner.info)
            owner.adEventListener?.onCloseAd()
        }
        owner.dialog = null
    }
}
