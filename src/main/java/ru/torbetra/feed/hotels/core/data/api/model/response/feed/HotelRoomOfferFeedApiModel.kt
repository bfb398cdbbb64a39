/*
 * Describes one room in a hotel offer feed, decoded with kotlinx.serialization: the room's name
 * and its reservation offers, each with a price, an allotment count and optional tariff, provider,
 * parameter and discount data.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel

@Serializable
class HotelRoomOfferFeedApiModel(
    @SerialName("room_content") val roomContent: RoomContent,
    @SerialName("reservation_offers") val reservationOffers: List<ReservationOfferApiModel>,
) {

    @Serializable
    class RoomContent(
        @SerialName("room_name") val roomName: String,
    )

    /**
     * Fields marked nullable have no default value, so their key must still be present, even if
     * null, unless the Json instance sets explicitNulls to false.
     */
    @Serializable
    class ReservationOfferApiModel(
        @SerialName("tutu_tariff_id") val tutuTariffId: String?,
        val allotment: Int,
        @SerialName("provider") val partner: String?,
        @SerialName("details_url") val partnerDetailsUrl: String?,
        val parameters: List<BookingParamApiModel>?,
        val price: MoneyApiModel,
        @SerialName("discount_info") val discountInfo: DiscountInfoApiModel?,
    )
}
