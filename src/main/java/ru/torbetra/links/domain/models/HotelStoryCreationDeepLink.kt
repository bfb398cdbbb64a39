package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * @param hotelGeoId Идентификатор отеля
 */
data class HotelStoryCreationDeepLink private constructor(
    val hotelGeoId: NonEmptyString,
) : DeepLink()
