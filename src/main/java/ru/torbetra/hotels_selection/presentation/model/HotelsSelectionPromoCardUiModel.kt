/*
 * Holds a show-selection card's display model together with the deeplink string and selection name
 * that go with it.
 */
package ru.torbetra.hotels_selection.presentation.model

import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel

data class HotelsSelectionPromoCardUiModel(
    val cardUiModel: HotelOfferShowSelectionCardUiModel,
    val deeplink: String,
    val selectionName: String,
)
