package ru.elsator.ads.rewarded

import android.app.Activity

/**
 * Rewarded video ad.
 *
 * Rewarded ad allows reward users for interacting with ads, such as video ads that they choose to watch.
 * In order to receive reward after user interaction, use [setAdEventListener] to subscribe on [onReward] callback.
 *
 * After the loading of rewarded ad, it should be shown to the user by current activity.
 * To show rewarded ad use [show] method and pass current activity to it.
 *
 * After showing the ad, user can watch/click it or skip.
 * [RewardedAdEventListener.onAdShown] callback is called after the ad is displayed.
 * [RewardedAdEventListener.onAdDismissed] callback is called after the ad is hidden.
 * [RewardedAdEventListener.onAdClicked] callback is called if user clicked the ad.
 * [RewardedAdEventListener.onReward] callback is called if user finished watching the video ad.
 * [RewardedAdEventListener.onImpression] callback is called if the ad is shown.
 *
 * Example:
 * ```
 * fun showRewardedAd(rewardedAd: RewardedAd) {
 *     rewardedAd.setAdEventListener(this)
 *
 *     //Show the ad if the context is Activity
 *     if(context is Activity){
 *         rewardedAd.show((context as Activity))
 *     }
 * }
 * ```
 */
interface RewardedAd {

    /**
     * Set listener for ad events. Listener lifecycle should be tied with the lifecycle of the
     * screen that shows it.
     *
     * @param listener [RewardedAdEventListener] instance
     */
    fun setAdEventListener(listener: RewardedAdEventListener?)

    /**
     * Show this rewarded ad to the user.
     *
     * @param activity current activity
     */
    fun show(activity: Activity)
}
