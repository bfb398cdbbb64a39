package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

/**
 * A hotel's id as the favourites repository takes it: the non-empty geo id of the hotel
 * (GeoPointId.nesValue).
 */
typealias HotelId = NonEmptyString
