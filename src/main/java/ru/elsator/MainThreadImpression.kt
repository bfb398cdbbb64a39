/*
 * Posts to the main thread, notifies the controller's listener of an impression, then dispatches
 * the IMPRESSION event with its events and info.
 */
package ru.elsator

internal class MainThreadImpression(private val controller: WebBannerAd) :
    Function0<Unit> {

    override fun invoke() {
        NetworkUtils.postToMainThread {
            controller.adEventListener?.onImpression(null)
            with(controller) {
                eventTracker.dispatch(events, EventType.IMPRESSION, info)
            }
        }
    }
}
