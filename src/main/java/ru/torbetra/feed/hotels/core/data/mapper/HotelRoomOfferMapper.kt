/*
 * Builds a domain room offer from a room feed API model by taking its first reservation offer and
 * converting its price, booking parameters and discount through the injected mappers. A room offer
 * without any reservation offer is reported through logSearchOffersError and mapped to null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelRoomOfferFeedApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.hotels.core.log.logSearchOffersError

class HotelRoomOfferMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val bookingParamMapper: HotelBookingParamMapper,
    private val discountMapper: HotelDiscountMapper,
) {

    /**
     * Null parameters become an empty booking parameter list, and a missing discountInfo leaves
     * the discount null.
     */
    private fun toReservationOffer(
        reservationOffer: HotelRoomOfferFeedApiModel.ReservationOfferApiModel
    ): RoomReservationOffer =
        RoomReservationOffer(
            tutuTariffId = reservationOffer.tutuTariffId,
            allotment = reservationOffer.allotment,
            bookingParams = reservationOffer
                .parameters
                .orEmpty()
                .map(bookingParamMapper::mapBookingParam),
            price = priceMapper.from(reservationOffer.price),
            discount = reservationOffer.discountInfo?.let(discountMapper::mapDiscount)
        )

    fun from(apiModel: HotelRoomOfferFeedApiModel): HotelOffer.RoomOffer? =
        apiModel.reservationOffers.firstOrNull()?.let(::toReservationOffer)?.let { reservationOffer ->
            HotelOffer.RoomOffer(
                name = apiModel.roomContent.roomName,
                reservationOffer = reservationOffer,
            )
        } ?: run {
            logSearchOffersError(
                "Can not map HotelRoomOfferFeedApiModel without reservation offers\noffer: $apiModel"
            )
            null
        }
}
