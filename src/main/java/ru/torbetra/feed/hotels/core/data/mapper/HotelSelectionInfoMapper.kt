/*
 * Maps a selection summary from the API into HotelSelectionInfo, converting prices through
 * PriceMapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelSelectionInfoApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelSelectionInfo
import ru.torbetra.feed.solution.foundation.domain.models.Price

class HotelSelectionInfoMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    fun from(apiModel: HotelSelectionInfoApiModel): HotelSelectionInfo {
        return HotelSelectionInfo(
            selectionName = apiModel.selectionName,
            minPrice = priceMapper.from(apiModel.minPrice) as Price.Present,
            maxPrice = apiModel.maxPrice?.let(priceMapper::from) as Price.Present?,
            offersCount = apiModel.totalSize,
        )
    }
}
