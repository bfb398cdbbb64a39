/*
 * Pairs one image with one text model as the display data for a show-selection card.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelOfferShowSelectionCardUiModel(
    val photo: Image,
    val showSelectionText: TextUiModel,
)
