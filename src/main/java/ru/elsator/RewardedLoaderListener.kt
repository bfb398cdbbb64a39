/*
 * Relays load results to the loader's loadListener, and drops them if no listener is set. Failures
 * pass straight through. On success only RewardedAd items count: the first is delivered, and if
 * there are none a NoAds error is reported instead.
 */
package ru.elsator

import ru.elsator.ads.error.AdError
import ru.elsator.ads.rewarded.RewardedAd
import ru.elsator.ads.rewarded.RewardedAdLoader

internal class RewardedLoaderListener(private val loader: RewardedAdLoader) :
    AdsLoadCallback {
    override fun onAdsFailed(adError: AdError) {
        loader.loadListener?.onAdFailedToLoad(adError)
    }

    override fun onAdsLoaded(ads: MutableList<Any?>) {
        val rewardedAds = ads.filterIsInstance<RewardedAd>()
        with(rewardedAds) {
            // "Best" means only the first RewardedAd in list order; no ranking happens here.
            val bestAd = firstOrNull()
            if (bestAd == null) {
                loader.loadListener?.onAdFailedToLoad(AdError.NoAds("There are no ads"))
            } else {
                loader.loadListener?.onAdLoaded(bestAd)
            }
        }

    }
}
