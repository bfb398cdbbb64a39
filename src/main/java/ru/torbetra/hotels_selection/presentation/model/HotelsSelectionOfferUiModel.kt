/*
 * Pairs a selection card's display model with the domain offer it came from, keeping both in one
 * list item.
 */
package ru.torbetra.hotels_selection.presentation.model

import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionOfferModel

data class HotelsSelectionOfferUiModel(
    val cardUiModel: HotelOfferSelectionCardUiModel,
    val offerModel: HotelsSelectionOfferModel,
)
