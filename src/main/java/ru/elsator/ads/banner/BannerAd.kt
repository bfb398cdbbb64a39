/*
 * Contract for a banner ad: setup, its view, events and destruction.
 */
package ru.elsator.ads.banner

import android.view.View

interface BannerAd {
    fun setup()

    val banner: View

    fun setAdEventListener(listener: BannerAdEventListener?)

    fun destroy()
}
