/*
 * Converts a V3 best-offers response into a list of MostRecentBestOffer, taking the geo id from
 * each offer and handing price, room parameters, discount and cashback to their own injected
 * mappers.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.MostRecentBestOfferV3ResponseApiModel
import ru.torbetra.feed.hotels.core.domain.repo.MostRecentBestOffer
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

class BestOffersV3ResponseApiModelMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val bookingParamMapper: HotelBookingParamMapper,
    private val discountMapper: HotelDiscountMapper,
    private val cashbackMapper: CashbackMapper
) {

    fun map(model: MostRecentBestOfferV3ResponseApiModel): List<MostRecentBestOffer> {
        // Offers whose geoId GeoPointId.createOrNull rejects are dropped, so three offers with one
        // bad geoId give a list of two, and the result can be shorter than model.offers.
        return model.offers.mapNotNull { any ->
            val geoId = GeoPointId.createOrNull(pointIdString = any.geoId)
                ?: return@mapNotNull null

            // Each optional part that the API leaves null stays null here. Room parameters are
            // mapped item by item only when both roomParameters and its items are present.
            MostRecentBestOffer(
                geoId = geoId,
                roomAllotment = any.roomAllotment,
                price = any.price?.let(priceMapper::from),
                roomParameters = any.roomParameters?.items?.map(bookingParamMapper::mapBookingParam),
                discount = any.discountInfo?.let(discountMapper::mapDiscount),
                cashback = any.cashback?.let(cashbackMapper::from)
            )
        }
    }
}
