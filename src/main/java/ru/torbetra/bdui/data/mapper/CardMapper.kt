/*
 * Routes each CardResponse to the mapper for its concrete kind, marketing or offer, and returns
 * the resulting Card.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.mapper.card.MarketingCardMapper
import ru.torbetra.bdui.data.mapper.card.OfferCardMapper
import ru.torbetra.bdui.domain.models.Card

class CardMapper @Inject constructor(
    private val marketingCardMapper: MarketingCardMapper,
    private val offerCardMapper: OfferCardMapper,
) {
    fun map(response: CardResponse): Card {
        // The when lists no else branch, so any new CardResponse subtype must be added here before
        // the code compiles.
        return when (response) {
            is CardResponse.MarketingCardResponse -> marketingCardMapper.map(response)
            is CardResponse.OfferCardResponse -> offerCardMapper.map(response)
        }
    }
}
