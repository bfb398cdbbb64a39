/*
 * Defines the closed set of states for a hotels selection screen. Only Content carries data; every
 * other state is a field-less data object, and the error kinds sit in their own nested sealed
 * group.
 */
package ru.torbetra.hotels_selection.presentation.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface HotelsSelectionState {

    /**
     * Nothing here ties totalOffersCount to offers.size, so each is set on its own.
     */
    data class Content(
        val title: TextUiModel?,
        val subtitle: TextUiModel?,
        val buttonText: TextUiModel,
        val offers: ImmutableList<HotelsSelectionOfferUiModel>,
        val promoCard: HotelsSelectionPromoCardUiModel?,
        val deeplink: String?,
        val selectionName: String,
        val totalOffersCount: Int,
        val recommendationId: String?,
        val scenario: String?,
    ) : HotelsSelectionState

    data object Loading : HotelsSelectionState

    data object WaitingForExtraRequestParams : HotelsSelectionState

    data object Empty : HotelsSelectionState

    /**
     * Because Error is sealed, a when over it must cover all three errors or have an else branch.
     */
    sealed interface Error : HotelsSelectionState {

        data object Network : Error

        data object Decoding : Error

        data object SomethingWrong : Error
    }
}
