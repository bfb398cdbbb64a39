/*
 * Models a hotel selection block as one of three states that share an id: loaded content with
 * offers and optional parameters, an error, or a loading placeholder.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.foundation.models.NonEmptyString

interface HotelSelectionBlock {
    val id: String

    data class Content(
        override val id: String,
        val title: NonEmptyString?,
        val showSelectionCard: HotelShowSelectionCardModel?,
        val offers: List<HotelSelectionOfferModel>,
        val selectionParams: SelectionParams?,
        val selectionName: NonEmptyString?,
        val totalOffersCount: Int,
    ) : HotelSelectionBlock

    @JvmInline
    value class Error(
        override val id: String,
    ) : HotelSelectionBlock

    /**
     * Only Loading also implements HotelElement, so it can stand wherever a HotelElement is
     * expected.
     */
    @JvmInline
    value class Loading(
        override val id: String,
    ) : HotelSelectionBlock, HotelElement

    sealed interface SelectionParams {
        /**
         * This is the only SelectionParams variant, and its orderBy may be null.
         */
        data class Feed(
            val preselectedFilters: Set<PreselectedFilter>,
            val orderBy: HotelOffersSortOrder.Type?,
        ) : SelectionParams
    }
}
