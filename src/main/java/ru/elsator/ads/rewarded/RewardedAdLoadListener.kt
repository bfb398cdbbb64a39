package ru.elsator.ads.rewarded

import ru.elsator.ads.error.AdError

/**
 * Listener of rewarded ad loading. Add this listener to [RewardedAdLoader] in order to receive
 * callbacks about ad loading results.
 */
interface RewardedAdLoadListener {

    /**
     * Called when rewarded ad is successfully loaded.
     *
     * @param ad [RewardedAd] instance
     */
    fun onAdLoaded(ad: RewardedAd)

    /**
     * Called if an error occurs when trying to load the ad.
     *
     * @param error AdError instance with error data
     */
    fun onAdFailedToLoad(error: AdError?)
}
