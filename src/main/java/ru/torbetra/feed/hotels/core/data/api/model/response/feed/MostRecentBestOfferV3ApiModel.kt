/*
 * Serializable best-offer model in which only geoId is non-null; price, room allotment, room
 * parameters, discount info and cashback may each be null.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel

/**
 * Snake_case JSON keys map to camelCase properties through SerialName, while price and cashback
 * keep their property names as keys.
 */
@Serializable
class MostRecentBestOfferV3ApiModel(
    @SerialName("geo_id") val geoId: String,
    val price: MoneyApiModel?,
    @SerialName("room_allotment") val roomAllotment: Int?,
    @SerialName("room_parameters") val roomParameters: RoomParameters?,
    @SerialName("discount_info") val discountInfo: DiscountInfoApiModel?,
    val cashback: CashbackApiModel?,
)
