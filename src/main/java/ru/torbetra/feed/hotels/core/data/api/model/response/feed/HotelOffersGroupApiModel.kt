/*
 * Holds one group of hotel offers from a feed response, decoded with kotlinx.serialization from
 * snake_case JSON keys.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.PriceApiModel

/**
 * A missing hotel_type decodes as UNKNOWN, but offers_count and start_price have no defaults, so
 * decoding fails if either key is absent.
 */
@Serializable
data class HotelOffersGroupApiModel(
    @SerialName("hotel_type")
    val hotelType: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
    @SerialName("offers_count")
    val offersCount: Int,
    @SerialName("start_price")
    val startPrice: PriceApiModel,
)
