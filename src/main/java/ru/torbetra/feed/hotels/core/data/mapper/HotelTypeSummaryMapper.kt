/*
 * Builds a per-hotel-type summary for one offers group. A group whose type maps to null is logged
 * and skipped by returning null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOffersGroupApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelTypeSummary
import ru.torbetra.feed.hotels.core.log.logSearchOffersError

class HotelTypeSummaryMapper @Inject constructor(
    private val hotelTypeMapper: HotelTypeMapper,
    private val priceMapper: PriceMapper,
) {

    fun from(apiModel: HotelOffersGroupApiModel): HotelTypeSummary? {
        // The offer count and start price are used only when the type is known.
        return hotelTypeMapper.from(apiModel.hotelType)?.let { hotelType ->
            HotelTypeSummary(
                hotelType = hotelType,
                offersCount = apiModel.offersCount,
                startPrice = priceMapper.from(apiModel.startPrice),
            )
        } ?: run {
            // The log embeds the model's string form to identify the unmapped group.
            logSearchOffersError("Error mapping HotelOffersGroupApiModel with unknown type\napi model: $apiModel")
            null
        }
    }
}
