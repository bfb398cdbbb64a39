/*
 * Rewarded ad shown through AdActivity. When shown, it stores a new RewardedAdEngine as the
 * eventSink of the SDK's Settings2 property and then starts the activity. Events reach the
 * listener set in setAdEventListener through RewardedAdListenerAdapter.
 */
package ru.elsator

import android.app.Activity
import android.content.Intent
import android.util.Log
import ru.elsator.ads.common.AdActivity
import ru.elsator.ads.rewarded.RewardedAd
import ru.elsator.ads.rewarded.RewardedAdEventListener

internal class RewardedAdImpl(rewardedAd: AdUnit) : TrackedBaseAd(rewardedAd.info, rewardedAd.events),
    RewardedAd {
    var rewardedAd: AdUnit? = rewardedAd
    var eventListener: RewardedAdEventListener? = null

    override fun setAdEventListener(adEventListener: RewardedAdEventListener?) {
        this.eventListener = adEventListener
    }

    override fun show(activity: Activity) {
        val ad = rewardedAd
        // A null rewardedAd logs a warning and returns without starting the activity.
        if (ad == null) {
            AdLogger.log(Log.WARN, "The ad can only be shown once", null)
            return
        }
        // The intent carries no extras, because the engine is passed through the shared Settings2
        // property instead.
        val intent = Intent(activity, AdActivity::class.java)
        val engineHolder = AdsSdkInitializer.getSdk().getProperty(Settings2::class)
        engineHolder.eventSink = RewardedAdEngine(
            ad,
            attached,
            RewardedAdListenerAdapter(this)
        )
        activity.startActivity(intent)
    }
}
