/*
 * Interstitial ad that shows itself in two steps. It first installs an InterstitialAdDelegate as
 * the event sink in the SDK's Settings2, then launches AdActivity. The delegate gets an
 * InterstitialEventForwarder around this object, so the listener stored through setAdEventListener
 * is reached through it.
 */
package ru.elsator

import android.app.Activity
import android.content.Intent
import android.util.Log
import ru.elsator.ads.common.AdActivity
import ru.elsator.ads.interstitial.InterstitialAd
import ru.elsator.ads.interstitial.InterstitialAdEventListener

internal class InterstitialAdImpl(interstitialAd: AdUnit): TrackedBaseAd(interstitialAd.info, interstitialAd.events), InterstitialAd {

    internal var adEventListener: InterstitialAdEventListener? = null
    /**
     * Holds the ad unit to display. show logs a warning and returns early when this is null.
     */
    internal var interstitialAd: AdUnit? = interstitialAd

    override fun setAdEventListener(adEventListener: InterstitialAdEventListener?) {
        this.adEventListener = adEventListener
    }

    override fun show(activity: Activity) {
        val ad = interstitialAd
        if (ad == null) {
            AdLogger.log(Log.WARN, "The ad can only be shown once", null)
            return
        }
        val intent = Intent(activity, AdActivity::class.java)
        // The sink is assigned before startActivity, so the delegate is already in place when the
        // launch is requested.
        AdsSdkInitializer.getSdk().getProperty(Settings2::class).eventSink =
            InterstitialAdDelegate(ad, attached, InterstitialEventForwarder(this))
        activity.startActivity(intent)
    }
}
