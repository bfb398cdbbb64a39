package ru.elsator

import ru.elsator.mediation.MediationRewardedAdListener

internal class MediationRewardedListener(
    mediator: MediatorAd,
    adRequest: AdParamsProvider
): MediationEventListener(mediator, adRequest), MediationRewardedAdListener {
    /**
     * The reward goes to Analytics with the ad id and slot taken from the base listener's
     * adEvent.
     */
    override fun onReward() {
        adEvent.also {
            Analytics.trackEvent(
                RewardEarnedEvent(it.adId, it.slot)
            )
        }
    }
}
