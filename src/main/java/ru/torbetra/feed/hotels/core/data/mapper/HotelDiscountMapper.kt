package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo
import ru.torbetra.foundation.models.getNonEmptyOrNull

/**
 * Only originalPrice and info are taken from the API
 * model.
 */
class HotelDiscountMapper @Inject constructor(
    private val priceMapper: ru.torbetra.feed.hotels.core.data.mapper.PriceMapper,
) {
    // region From
    fun mapDiscount(apiModel: DiscountInfoApiModel) =
        ReservationOfferDiscountInfo(
            originalPrice = priceMapper.from(apiModel.originalPrice),
            info = apiModel.info.getNonEmptyOrNull(),
        )
    // endregion
}
