/*
 * Implements the ad loader on top of the Yandex native ad SDK, wrapping each request in
 * Single.create with its own loader, listener and request configuration.
 */
package ru.torbetra.etrains.helpers

import android.content.Context
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import io.reactivex.Single
import javax.inject.Inject

class YandexAdsLoaderImpl @Inject constructor(val context: Context) : YandexAdsLoader {
    /**
     * Single.create runs this block once per subscription, so every subscriber gets a fresh
     * NativeAdLoader and listener.
     */
    override fun loadAd(adUnitID: String) = Single.create<NativeAd> { emitter ->
        val loader = NativeAdLoader(context)
        val listener = object : NativeAdLoadListener {
            override fun onAdLoaded(ad: NativeAd) {

            }

            override fun onAdFailedToLoad(ad: AdRequestError) {

            }
        }

        // The request configuration is built from the given ad unit ID alone.
        val configuration = NativeAdRequestConfiguration.Builder(adUnitID).build()

    }
}
