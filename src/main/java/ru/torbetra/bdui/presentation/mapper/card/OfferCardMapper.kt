/*
 * Builds the offer card UI model from a domain offer card. Six optional colored texts go through
 * the colored-text mapper, the background color is wrapped in PlainColor, and the image behaviour
 * and size enums are converted by private helpers. The sale type is reduced to one boolean.
 */
package ru.torbetra.bdui.presentation.mapper.card

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.presentation.mapper.ColoredTextMapper
import ru.torbetra.bdui.presentation.models.card.CardUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.foundation.presentation.model.PlainColor

class OfferCardMapper @Inject constructor(
    private val coloredTextMapper: ColoredTextMapper,
) {

    /**
     * Each colored field that is null stays null. isSaleAvia is true only when saleType equals
     * AVIA, so every other sale type gives false and the UI keeps no other detail of the sale
     * type.
     */
    fun map(card: Card.OfferCard): CardUiModel = with(card) {
        OfferCardUiModel(
            uuid = uuid,
            uuidElement = uuidElement,
            coloredTitle = coloredTitle?.let { coloredTextMapper.map(it) },
            coloredTitleDate = coloredTitleDate?.let { coloredTextMapper.map(it) },
            coloredSubtitle = coloredSubtitle?.let { coloredTextMapper.map(it) },
            coloredPriceCurrent = coloredPriceCurrent?.let { coloredTextMapper.map(it) },
            coloredPricePrevious = coloredPricePrevious?.let { coloredTextMapper.map(it) },
            coloredDiscount = coloredDiscount?.let { coloredTextMapper.map(it) },
            action = action,
            backgroundColor = PlainColor(background.color.value),
            backgroundPatternUrl = background.patternUrl,
            mainImage = mainImage?.let { image ->
                OfferCardUiModel.Image(
                    url = image.url,
                    type = image.type.transform(),
                )
            },
            size = size.transform(),
            impressionDurationMs = impressionDurationMs,
            isSaleAvia = saleType == Card.OfferCard.SaleType.AVIA,
        )
    }

    /**
     * Offer images support ICON where marketing images have WITHOUT_SCALE, so the two behaviour
     * enums are separate types and cannot be swapped.
     */
    private fun Card.OfferCard.Image.Behaviour.transform(): OfferCardUiModel.Image.Behaviour = when (this) {
        Card.OfferCard.Image.Behaviour.FIT -> OfferCardUiModel.Image.Behaviour.FIT
        Card.OfferCard.Image.Behaviour.ICON -> OfferCardUiModel.Image.Behaviour.ICON
    }

    /**
     * Offer cards come in only two sizes, horizontal and vertical medium, each mapped to the UI
     * size of the same name.
     */
    private fun Card.OfferCard.Size.transform(): OfferCardUiModel.Size = when (this) {
        Card.OfferCard.Size.MEDIUM_HORIZONTAL -> OfferCardUiModel.Size.MEDIUM_HORIZONTAL
        Card.OfferCard.Size.MEDIUM_VERTICAL -> OfferCardUiModel.Size.MEDIUM_VERTICAL
    }
}
