package ru.torbetra.feed.hotels.core.domain.model.favourites

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Hotel marked with a Favourite status by user
 *
 * @property hotelId id of a hotel
 * @property locationId id of a locality (where hotel is located)
 * @property hotelName name of a hotel
 * @property localityName name of a locality (where hotel is located)
 * @property imageUrl url of a hotel's main image
 */
data class HotelFavourite(
    val hotelId: NonEmptyString,
    val locationId: NonEmptyString,
    val hotelName: String,
    val localityName: String,
    val imageUrl: String?,
)
