/*
 * Receives the ad load result for an InstreamAdLoader. Both outcomes first cancel the loader's
 * timer. Failures then go straight to its loadListener, and successes become one InstreamAdImpl
 * batch.
 */
package ru.elsator

import java.util.LinkedList
import ru.elsator.ads.error.AdError
import ru.elsator.ads.instream.InstreamAdLoader

internal class AdLoadCallback(private val loader: InstreamAdLoader) : AdsLoadCallback {
    override fun onAdsFailed(adError: AdError) {
        loader.cancelTimer()
        loader.loadListener.onAdFailedToLoad(adError)
    }

    override fun onAdsLoaded(ads: MutableList<Any?>) {
        loader.cancelTimer()
        // Only VideoAdImpl entries survive the filter. For example, a list holding one
        // VideoAdImpl, a null and a string yields a one-ad batch, and a list with none reports
        // NoAds instead of an empty batch.
        val adsFiltered = ads.mapNotNull {
            when (it) {
                is VideoAdImpl -> it
                else -> null
            }
        }

        if (adsFiltered.isEmpty()) {
            loader.loadListener.onAdFailedToLoad(AdError.NoAds("There are no ads"))
        } else {
            val listener = loader.loadListener
            listener.onAdLoaded(InstreamAdImpl(LinkedList(adsFiltered)))
        }
    }
}
