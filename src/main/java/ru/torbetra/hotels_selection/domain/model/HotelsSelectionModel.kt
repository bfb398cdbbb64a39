/*
 * Models each hotels selection state as one sealed case, so an exhaustive when must handle
 * loading, waiting for extra request parameters, content, empty and error.
 */
package ru.torbetra.hotels_selection.domain.model

import ru.torbetra.foundation.models.NonEmptyString

sealed interface HotelsSelectionModel {

    data object Loading : HotelsSelectionModel

    data object WaitingForExtraRequestParamsUpdate : HotelsSelectionModel

    /**
     * totalOffersCount is a separate value from offers, and nothing here checks it against the
     * list size.
     */
    data class Content(
        val title: NonEmptyString?,
        val subtitle: NonEmptyString?,
        val promoCard: HotelsSelectionPromoCardModel?,
        val offers: List<HotelsSelectionOfferModel>,
        val deeplink: String?,
        val selectionName: String,
        val totalOffersCount: Int,
        val recommendationId: String?,
        val scenario: String?
    ) : HotelsSelectionModel

    data object Empty : HotelsSelectionModel

    data class Error(val error: Throwable) : HotelsSelectionModel
}
