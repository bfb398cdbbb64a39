package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Модель похожего отеля
 */
data class SimilarHotel(
    val geoId: GeoPointId,
    val name: String,
    val locationId: GeoPointId,
    val city: String,
    val images: List<HotelImage>,
    val starRating: Int,
    val rating: Double?,
    val reviewCount: Int?,
    val ratingColor: String?,
    val startPrice: Price.Present,
    val detailsQueryParams: HotelDetailsQueryParams,
    val location: Location,
    val type: HotelType?,
)
