/*
 * Loads a native ad for an ad unit ID as a Single.
 */
package ru.torbetra.etrains.helpers

import com.yandex.mobile.ads.nativeads.NativeAd
import io.reactivex.Single

interface YandexAdsLoader {
    fun loadAd(adUnitID: String): Single<NativeAd>
}
