/*
 * Bridges engine callbacks for a rewarded ad to the public listener on RewardedAdImpl and to its
 * tracking. Each callback forwards to eventListener when one is set. The click, completion and
 * show callbacks also dispatch tracking URLs of the matching EventType.
 */
package ru.elsator

import ru.elsator.ads.error.AdError
import ru.elsator.ads.rewarded.Reward

internal class RewardedAdListenerAdapter(private val ad: RewardedAdImpl) : AdEventListener {

    override fun onAdReady() {
        // The reward is granted when the engine reports ready, always with the type "default".
        // RewardEarnedEvent is then sent with the ad's id and slot.
        ad.eventListener?.onReward(Reward("default"))
        with(ad.info) {
            Analytics.trackEvent(RewardEarnedEvent(adId, slot))
        }
    }

    override fun onTrackingUrls(events: MutableList<Any?>) {
        ad.trackEvents(events)
    }

    override fun onAdFailed(adError: AdError.InternalError) {
        ad.eventListener?.onAdFailed(adError)
    }

    override fun onAdDismissed(errorType: AdErrorType) {
        // The reason and the cleared rewardedAd are stored before the listener is called, so the
        // listener already sees the ad released.
        ad.notShownReason = errorType
        ad.rewardedAd = null
        ad.eventListener?.onAdDismissed()
    }

    override fun onAdClicked() {
        ad.eventListener?.onAdClicked()
        ad.eventTracker.dispatch(ad.events, EventType.CLICK, ad.info)
    }

    override fun onAdClosed() {
        EventDispatcher.sendInfo(ad.info)
    }

    override fun onAdCompleted() {
        ad.eventListener?.onImpression(null)
        ad.eventTracker.dispatch(ad.events, EventType.IMPRESSION, ad.info)
    }

    override fun onAdShown() {
        ad.eventListener?.let {
        }
        ad.eventTracker.dispatch(ad.events, EventType.LOAD, ad.info)
    }
}
