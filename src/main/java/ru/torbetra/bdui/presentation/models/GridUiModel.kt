/*
 * Holds a grid block as an immutable, ordered list of containers, each wrapping one marketing
 * card, one offer card, or several marketing cards under its own uuid.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel

data class GridUiModel(
    override val uuid: UUID,
    val containers: ImmutableList<Container>,
) : BlockUiModel {

    /**
     * Sealed, so a when over a container can cover every variant without an else branch.
     */
    sealed interface Container {
        val uuid: UUID
        data class LargeCard(override val uuid: UUID, val model: MarketingCardUiModel) : Container
        data class MediumHorizontalOffer(override val uuid: UUID, val model: OfferCardUiModel) : Container
        data class SmallCards(override val uuid: UUID, val model: ImmutableList<MarketingCardUiModel>) : Container
    }
}
