/*
 * A loaded interstitial, shown over an Activity and reporting to its event listener.
 */
package ru.elsator.ads.interstitial

import android.app.Activity

interface InterstitialAd {
    fun setAdEventListener(listener: InterstitialAdEventListener?)
    fun show(activity: Activity)
}
