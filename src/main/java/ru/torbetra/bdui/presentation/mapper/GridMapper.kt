/*
 * Turns a domain grid block into a GridUiModel whose containers are the rows the UI lays out. The
 * public map keeps the block's uuid and passes its containers to the private map. That map sends
 * every card through CardMapper and picks a row type from the mapped card's class and size. Offer
 * cards and large or medium-horizontal marketing cards each get a row of their own, while small
 * marketing cards are packed at most two per row.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.mapper.card.CardMapper
import ru.torbetra.bdui.presentation.models.GridUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel.Size.LARGE
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel.Size.MEDIUM_HORIZONTAL
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel.Size.SMALL
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel

class GridMapper @Inject constructor(private val cardMapper: CardMapper) {

    private fun map(containers: List<Block.Grid.Container>): ImmutableList<GridUiModel.Container> {
        val data = mutableListOf<GridUiModel.Container>()
        containers.forEach { container ->
            container.cards.forEach { card ->
                val cardUiModel = cardMapper.map(card)
                // A mapped card that matches none of these branches is dropped and produces no
                // row.
                when {
                    cardUiModel is OfferCardUiModel -> {
                        data.add(GridUiModel.Container.MediumHorizontalOffer(cardUiModel.uuid, cardUiModel))
                    }

                    cardUiModel is MarketingCardUiModel &&
                            (cardUiModel.size == LARGE
                                    || cardUiModel.size == MEDIUM_HORIZONTAL) ->
                        data.add(GridUiModel.Container.LargeCard(cardUiModel.uuid, cardUiModel))

                    cardUiModel is MarketingCardUiModel && cardUiModel.size == SMALL -> {
                        // Pairing looks only at the last row built so far, and that list is shared
                        // by all containers, so pairs can span container boundaries. For example,
                        // small, small, small gives rows of two and one cards, while small, offer,
                        // small gives three rows.
                        val lastItem = data.lastOrNull()
                        // Small cards are paired: a single preceding small card is merged with the current one
                        if (lastItem is GridUiModel.Container.SmallCards && lastItem.model.size == 1) {
                            // The one-card row is replaced rather than extended because its model
                            // is an immutable list. The merged row gets a fresh random uuid.
                            data.removeAt(data.lastIndex)
                            data.add(
                                GridUiModel.Container.SmallCards(
                                    uuid = UUID.randomUUID(),
                                    model = persistentListOf(lastItem.model.first(), cardUiModel),
                                ),
                            )
                        } else {
                            data.add(
                                GridUiModel.Container.SmallCards(
                                    uuid = UUID.randomUUID(),
                                    model = persistentListOf(cardUiModel),
                                ),
                            )
                        }
                    }
                }
            }
        }
        return data.toImmutableList()
    }

    fun map(block: Block.Grid): GridUiModel {
        return GridUiModel(
            uuid = block.uuid,
            containers = map(block.containers),
        )
    }
}
