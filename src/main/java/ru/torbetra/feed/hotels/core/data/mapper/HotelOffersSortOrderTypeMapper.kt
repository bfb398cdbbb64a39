/*
 * Maps the server's sort order strings to HotelOffersSortOrder.Type values.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

class HotelOffersSortOrderTypeMapper @Inject constructor() {

    // todo move api model knowledge to api layer
    fun from(apiModel: SortOrderStringApiModel) = when (apiModel.sortOrders.value.lastOrNull()) {
        "relevance desc" -> HotelOffersSortOrder.Type.RELEVANCE_DESC
        "rating desc" -> HotelOffersSortOrder.Type.RATING_DESC
        "price asc" -> HotelOffersSortOrder.Type.PRICE_ASC
        "price desc" -> HotelOffersSortOrder.Type.PRICE_DESC
        "city_center asc" -> HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC
        else -> null
    }
}
