/*
 * Bundles a SimilarHotel with a HotelOfferSelectionCardUiModel as two read-only properties set
 * only at construction.
 */
package ru.torbetra.feed.hotels.core.presentation.model.items

import ru.torbetra.feed.hotels.core.domain.model.SimilarHotel
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel

/**
 * Not a data class, so equals and hashCode compare object identity rather than the two fields.
 */
class SimilarHotelUIModel(
    val hotel: SimilarHotel,
    val cardUiModel: HotelOfferSelectionCardUiModel
)
