/*
 * Carries a show-selection card's display model along with the selection parameters and a
 * selection name.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionBlock

data class HotelShowSelectionUiModel(
    val cardUiModel: HotelOfferShowSelectionCardUiModel,
    val selectionParams: HotelSelectionBlock.SelectionParams,
    val selectionName: String,
)
