/*
 * Relays internal ad events to an interstitial controller. It passes them on to the public
 * listener and dispatches click, impression and load tracking with the controller's events and
 * info. Closing sends the info through EventDispatcher, and readiness is ignored.
 */
package ru.elsator

import ru.elsator.ads.error.AdError

internal class InterstitialEventForwarder(
    private val controller: InterstitialAdImpl
) : AdEventListener {
    override fun onAdReady() = Unit
    override fun onTrackingUrls(events: MutableList<Any?>) {
        controller.trackEvents(events)
    }

    override fun onAdFailed(error: AdError.InternalError) {
        controller.adEventListener?.onAdFailed(error)
    }

    /**
     * Stores the event and drops the ad unit before reporting dismissal, so listeners see the
     * cleared state.
     */
    override fun onAdDismissed(reason: AdErrorType) {
        controller.notShownReason = reason
        controller.interstitialAd = null
        controller.adEventListener?.onAdDismissed()
    }

    override fun onAdClicked() {
        controller.adEventListener?.onAdClicked()
        // The public listener is told of the click before click tracking is dispatched.
        controller.eventTracker.dispatch(controller.events, EventType.CLICK, controller.info)
    }

    override fun onAdCompleted() {
        // Completion counts as the impression, and the listener receives a null argument.
        controller.adEventListener?.onImpression(null)
        controller.eventTracker.dispatch(controller.events, EventType.IMPRESSION, controller.info)
    }

    override fun onAdShown() {
        // Showing the ad is tracked as LOAD, not as an impression.
        controller.eventTracker.dispatch(controller.events, EventType.LOAD, controller.info)
    }

    override fun onAdClosed() {
        EventDispatcher.sendInfo(controller.info)
    }
}
