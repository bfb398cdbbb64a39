/*
 * Converts the network advertising model into the domain AdvertisingData, copying description,
 * advertiser and link unchanged.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.AdvertisingDataApiModel
import ru.torbetra.story.domain.model.AdvertisingData

@SolutionScope
internal class AdvertisingDataMapper @Inject constructor() {

    fun map(
        advertisingData: AdvertisingDataApiModel?,
    ): AdvertisingData? {
        // A null API model gives null, not an empty domain object, so callers must handle missing
        // ad data.
        return advertisingData?.let {
            AdvertisingData(
                description = it.description,
                advertiser = it.advertiser,
                link = it.link,
            )
        }
    }
}
