package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

/**
 * @param hotelGeoId Идентификатор отеля
 */
data class HotelStoryCreationDeepLink(
    val hotelGeoId: NonEmptyString,
) : DeepLink()
