/*
 * Turns domain cards into UI models by sending each card to the mapper for its subtype. The list
 * overload collects the results into an immutable list through the single-card overload.
 */
package ru.torbetra.bdui.presentation.mapper.card

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.presentation.models.card.CardUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder

class CardMapper @Inject constructor(
    private val marketingCardMapper: MarketingCardMapper,
    private val offerCardMapper: OfferCardMapper,
) {

    /**
     * Output order matches input order, and an empty input list gives an empty list.
     */
    fun map(cards: List<Card>): ImmutableList<CardUiModel> {
        val builder = immutableListBuilder<CardUiModel>()
        for (card in cards) {
            builder.add(map(card))
        }
        return builder.build()
    }

    /**
     * There is no else branch, so a new Card subtype must get a branch here before the code
     * compiles.
     */
    fun map(card: Card): CardUiModel = when (card) {
        is Card.MarketingCard -> marketingCardMapper.map(card)
        is Card.OfferCard -> offerCardMapper.map(card)
    }
}
