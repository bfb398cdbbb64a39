/*
 * Translates a domain sort type into the API's sort clause: a field name and a direction separated
 * by a space, wrapped as a single-element string list. The when has no else branch, so every
 * HotelOffersSortOrder.Type must have a clause here for the code to compile.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.StringValueListApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

class SortOrderStringApiModelMapper @Inject constructor() {

    fun from(order: HotelOffersSortOrder.Type): SortOrderStringApiModel {
        val clause = when (order) {
            HotelOffersSortOrder.Type.PRICE_DESC -> "price desc"
            HotelOffersSortOrder.Type.PRICE_ASC -> "price asc"
            HotelOffersSortOrder.Type.RELEVANCE_DESC -> "relevance desc"
            HotelOffersSortOrder.Type.RATING_DESC -> "rating desc"
            // Distance sorting uses the field name city_center rather than the type's own wording.
            HotelOffersSortOrder.Type.CENTER_DISTANCE_ASC -> "city_center asc"
        }
        return SortOrderStringApiModel(StringValueListApiModel(listOf(clause)))
    }
}
