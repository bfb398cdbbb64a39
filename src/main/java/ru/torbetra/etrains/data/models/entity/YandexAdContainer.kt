/*
 * Heterogeneous item type that holds a replaceable Yandex native ad.
 */
package ru.torbetra.etrains.data.models.entity

import com.yandex.mobile.ads.nativeads.NativeAd
import ru.torbetra.etrains.data.Heterogeneous

interface YandexAdContainer : Heterogeneous {
    var ad: NativeAd
}
