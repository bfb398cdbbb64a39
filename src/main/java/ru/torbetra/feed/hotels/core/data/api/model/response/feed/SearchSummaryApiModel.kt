/*
 * Search summary decoded from JSON; start_price maps to startPrice, and since neither field has a
 * default, both must be present to decode.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.PriceApiModel

@Serializable
data class SearchSummaryApiModel(
    @SerialName("start_price")
    val startPrice: PriceApiModel,
    val groups: List<HotelOffersGroupApiModel>
)
