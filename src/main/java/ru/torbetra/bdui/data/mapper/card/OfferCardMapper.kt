/*
 * Builds a domain Card.OfferCard from an offer card response. Private helpers convert the size,
 * image type and sale type, and the injected mappers convert the texts, colors, URLs and action.
 * Each colored text, the action and the image stay null when absent from the response. Unlike the
 * marketing card, it carries no buttons, legal info or advertising data.
 */
package ru.torbetra.bdui.data.mapper.card

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.card.CardResponse
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.ThemeMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.domain.models.Card
import ru.torbetra.bdui.domain.models.atoms.Background

class OfferCardMapper @Inject constructor(
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val themeMapper: ThemeMapper,
) {

    /**
     * Maps one to one: each response size has a domain size of the same name.
     */
    private fun CardResponse.OfferCardResponse.Size.mapSize(): Card.OfferCard.Size = when (this) {
        CardResponse.OfferCardResponse.Size.MEDIUM_VERTICAL ->
            Card.OfferCard.Size.MEDIUM_VERTICAL

        CardResponse.OfferCardResponse.Size.MEDIUM_HORIZONTAL ->
            Card.OfferCard.Size.MEDIUM_HORIZONTAL
    }

    /**
     * Despite its name, this maps the image type to the image behaviour of the same name, ICON or
     * FIT.
     */
    private fun CardResponse.OfferCardResponse.ImageType.mapSize(): Card.OfferCard.Image.Behaviour =
        when (this) {
            CardResponse.OfferCardResponse.ImageType.ICON ->
                Card.OfferCard.Image.Behaviour.ICON

            CardResponse.OfferCardResponse.ImageType.FIT ->
                Card.OfferCard.Image.Behaviour.FIT
        }

    /**
     * Only the exact lowercase string "avia" gives AVIA. "AVIA", any other value or null gives
     * null.
     */
    private fun mapSaleType(saleType: String?): Card.OfferCard.SaleType? =
        when (saleType) {
            "avia" -> Card.OfferCard.SaleType.AVIA
            else -> null
        }

    fun map(response: CardResponse.OfferCardResponse): Card =
        Card.OfferCard(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            size = response.size.mapSize(),
            background = Background(
                color = themeMapper.mapColor(response.background.color),
                patternUrl = response.background.pattern?.let { themeMapper.mapUrl(it) },
            ),
            action = response.action?.let { actionMapper.map(it) },
            coloredTitle = response.coloredTitle?.let { coloredTextMapper.map(it) },
            coloredTitleDate = response.coloredTitleDate?.let { coloredTextMapper.map(it) },
            coloredSubtitle = response.coloredSubtitle?.let { coloredTextMapper.map(it) },
            coloredPriceCurrent = response.coloredPriceCurrent?.let { coloredTextMapper.map(it) },
            coloredPricePrevious = response.coloredPricePrevious?.let { coloredTextMapper.map(it) },
            coloredDiscount = response.coloredDiscount?.let { coloredTextMapper.map(it) },
            mainImage = response
                .image
                ?.let { url ->
                    response.imageType?.let { imageType ->
                        Card.OfferCard.Image(
                            url = themeMapper.mapUrl(url),
                            type = imageType.mapSize(),
                        )
                    }
                },
            impressionDurationMs = response.impressionDurationMs ?: 0,
            saleType = mapSaleType(response.saleType),
        )
}
