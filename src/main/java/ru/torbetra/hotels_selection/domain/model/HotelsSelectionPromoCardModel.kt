/*
 * Wraps an optional image, a hotel count, a deeplink and a selection name, each read only through
 * a getter.
 */
package ru.torbetra.hotels_selection.domain.model

import ru.torbetra.feed.hotels.core.domain.model.HotelImage

/**
 * A plain class, so two instances compare by identity.
 */
class HotelsSelectionPromoCardModel(
    private val image: HotelImage?,
    private val hotelsCount: Int,
    private val deeplink: String,
    private val selectionName: String,
) {
    fun getImage() = image

    fun getHotelsCount() = hotelsCount

    fun getDeeplink() = deeplink

    fun getSelectionName() = selectionName
}
