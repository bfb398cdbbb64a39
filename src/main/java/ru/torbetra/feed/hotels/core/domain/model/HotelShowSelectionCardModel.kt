/*
 * Holds a hotel selection card's optional image and name, hotel count and selection parameters.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

class HotelShowSelectionCardModel(
    val image: HotelImage?,
    val hotelsCount: Int,
    val selectionParams: HotelSelectionBlock.SelectionParams,
    val selectionName: NonEmptyString?,
)
