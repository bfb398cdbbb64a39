package ru.elsator.ads.rewarded

import ru.elsator.ads.common.ImpressionData
import ru.elsator.ads.error.AdError

/**
 * Listener of rewarded ad events.
 * Add this listener to [RewardedAd] in order to receive callbacks about ad events.
 */
interface RewardedAdEventListener {

    /**
     * Called when rewarded ad is shown on the screen.
     */
    fun onAdShown()

    /**
     * Called when rewarded ad is hidden from the screen.
     */
    fun onAdDismissed()

    /**
     * Called if error occurred when trying to show rewarded ad.
     *
     * @param adError AdError instance with error data
     */
    fun onAdFailed(adError: AdError)

    /**
     * Called when user clicked the ad.
     */
    fun onAdClicked()

    /**
     * Called when user finished watching the video ad.
     *
     * @param reward Reward instance
     */
    fun onReward(reward: Reward)

    /**
     * Called when ad impression is registered.
     *
     * @param impressionData [ImpressionData] instance
     */
    fun onImpression(impressionData: ImpressionData?)
}
