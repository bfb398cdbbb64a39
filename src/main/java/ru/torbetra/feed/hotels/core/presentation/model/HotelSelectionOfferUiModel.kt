/*
 * Keeps a selection card's display model together with a domain offer model.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.feed.hotels.core.domain.model.HotelSelectionOfferModel

data class HotelSelectionOfferUiModel(
    val cardUiModel: HotelOfferSelectionCardUiModel,
    val offerModel: HotelSelectionOfferModel,
)
