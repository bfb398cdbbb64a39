/*
 * Maps a V3 feed element to a domain element by reading only the offer variant.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementV3ApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams

internal class HotelElementV3Mapper @Inject constructor(
    private val offerMapper: HotelOfferV3Mapper,
) {
    fun from(
        model: HotelElementV3ApiModel,
        nightCount: Int,
        searchParams: HotelsSearchParams,
    ): HotelElement? {
        // Null when the offer is absent or when the offer mapper returns null for it.
        return model.offer?.let { offerMapper.from(it, nightCount, searchParams) }
    }
}
