/*
 * Contract for turning a raw ads config string into Ads.
 */
package ru.torbetra.etrains.data.mappers.ads

import ru.torbetra.etrains.data.remoteconfig.ads.Ads

interface BaseAdsMapper {
    fun parseAds(data: String): Ads
}
